package window;

/* Stand-in for accompanist's SystemUiController.setStatusBarColor$default (not rebuilt). */
public final class WindowStyle {
    private WindowStyle() {}

    public static void setStatusBarColor(statusbar.StatusBarController controller, long color) {
        controller.setStatusBarColor(color);
    }
}
