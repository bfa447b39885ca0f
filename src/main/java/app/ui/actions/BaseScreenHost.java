/*
 * Empty type; HomeViewModel's host field c is cast to it.
 */
package app.ui.actions;

public interface BaseScreenHost {
}
