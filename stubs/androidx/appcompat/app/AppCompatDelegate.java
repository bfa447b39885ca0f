package androidx.appcompat.app;

/*
 * Stand-in for androidx.appcompat.app.AppCompatDelegate (served only as an AAR): the app-wide night mode.
 * It keeps the mode that was set; the activities of this build take their colours from the configuration.
 * The app's locales are kept as set (empty: the system's), and become the default locale.
 */
public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static volatile int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    private static volatile os.LocaleListCompat applicationLocales = os.LocaleListCompat.getEmptyLocaleList();

    public static os.LocaleListCompat getApplicationLocales() {
        return applicationLocales;
    }

    public static void setApplicationLocales(os.LocaleListCompat locales) {
        applicationLocales = locales;
        if (!locales.mImpl.isEmpty()) {
            java.util.Locale.setDefault(locales.get(0));
        }
    }
}
