package statusbar;

import android.view.Window;

/* Stand-in for accompanist's SystemUiController (not rebuilt): sets the status bar colour of the window of
   the activity that hosts the composition. */
public final class StatusBarController {
    private final Window window;

    public StatusBarController(Window window) {
        this.window = window;
    }

    public void setStatusBarColor(long color) {
        if (window != null) {
            window.setStatusBarColor(graphics.ColorKt.toArgb(color));
        }
    }
}
