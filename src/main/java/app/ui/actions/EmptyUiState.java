/*
 * A stateless UiState whose single shared INSTANCE stands for the empty state.
 */
package app.ui.actions;

public final class EmptyUiState implements UiState {
    public static final EmptyUiState INSTANCE = new EmptyUiState();
}
