package theme;

/** The name of an app theme ("light", "dark", or "default" to follow the system) as a string resource. */
public final class CalendarUiHelpers {
    private CalendarUiHelpers() {}

    public static int themeResourceId(String themeMode) {
        if ("light".equalsIgnoreCase(themeMode)) {
            return 2131953421;
        }
        if ("dark".equalsIgnoreCase(themeMode)) {
            return 2131953419;
        }
        return 2131953420;
    }
}
