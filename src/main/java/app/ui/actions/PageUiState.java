/*
 * Abstract base type with no fields or methods of its own.
 */
package app.ui.actions;

public abstract class PageUiState {
}
