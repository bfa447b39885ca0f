/*
 * SettingsUiState with no fields and one shared INSTANCE, so every use refers to the same object.
 */
package settings.screen;

public final class LoadingState implements SettingsUiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
