package ads

/** Whether the user's consent answer allows personalised ads. */
enum class AdsConsentStatus { UNKNOWN, PERSONALIZED, NON_PERSONALIZED }
