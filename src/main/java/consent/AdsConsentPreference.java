package consent;

/** The user's answer to the ads consent form, as the settings screen shows it (UNKNOWN until the form was answered). */
public enum AdsConsentPreference {
    UNKNOWN
}
