package consent

/** The consent answer as the settings screen shows it. */
enum class AdsConsentPreference { UNKNOWN, PERSONALIZED, NON_PERSONALIZED }
