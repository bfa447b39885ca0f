/*
 * Declares no members, so implementing it adds no behaviour.
 */
package app.ui.actions;

public interface NavigationHost {
}
