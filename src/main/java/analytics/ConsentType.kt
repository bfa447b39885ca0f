package analytics

/** The kinds of consent the analytics' consent mode knows (Firebase Analytics' ConsentType). */
enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

/** A consent answer of the analytics' consent mode (Firebase Analytics' ConsentStatus). */
enum class ConsentStatus { GRANTED, DENIED }
