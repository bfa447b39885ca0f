/*
 * Marker interface with no members, implemented by EmptyUiState and SuccessUiState.
 */
package app.ui.actions;

public interface UiState {

}
