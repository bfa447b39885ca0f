package consent

/** The companion of [ads.consent.ConsentManager] under the name some callers use. */
interface ConsentManagerCompanion : ads.ConsentManagerCompanion
