/*
 * Marker interface with no members, implemented here by LoadingState and SettingsSuccessState.
 */
package settings.screen;

public interface SettingsUiState {
}
