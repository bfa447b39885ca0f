package theme;

import com.velrobex.yunocalendar.R;

/** The name of an app theme ("light", "dark", or "default" to follow the system) as a string resource. */
public final class CalendarUiHelpers {
    private CalendarUiHelpers() {}

    public static int themeResourceId(String themeMode) {
        if ("light".equalsIgnoreCase(themeMode)) {
            return R.string.theme_light;
        }
        if ("dark".equalsIgnoreCase(themeMode)) {
            return R.string.theme_dark;
        }
        return R.string.theme_system_default;
    }
}
