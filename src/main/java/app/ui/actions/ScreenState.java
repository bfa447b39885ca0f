/*
 * Defines two shared BaseUiState instances, Loading and Ready, with no fields.
 */
package app.ui.actions;

public final class ScreenState extends BaseUiState {
    public static final ScreenState Loading = new ScreenState();
    public static final ScreenState Ready = new ScreenState();
}
