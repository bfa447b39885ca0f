package locale;

/* Stand-in (Compose renderer, see README): Locale.Companion.current of compose ui-text: the platform's default locale. */
public final class LocaleSettingsCompanion {
    LocaleSettingsCompanion() {}

    public static java.util.Locale currentLocale() {
        return java.util.Locale.getDefault();
    }
}
