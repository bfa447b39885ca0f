package locale;

/* Stand-in (Compose renderer, see README): androidx.compose.ui.text.intl.Locale under an invented name; its
   Companion gives the current locale (LocaleSettingsCompanion.currentLocale). */
public final class LocaleSettings {
    public static final LocaleSettingsCompanion Companion = new LocaleSettingsCompanion();

    private LocaleSettings() {}
}
