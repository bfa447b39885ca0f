package ads.consent

import androidx.datastore.preferences.core.MutablePreferences

/** Stores the chance (percent) that an interstitial ad loads, where the interstitial gate reads it. */
class UpdateAdsProbabilityFunction(private val adsProbability: Long) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY] = adsProbability
    }
}

/** Stores the least time between two interstitial ads. */
class UpdateMinTimeBetweenAdsFunction(private val minTimeBetweenAds: Long) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.MIN_TIME_BETWEEN_INTERSTITIAL_ADS_KEY] = minTimeBetweenAds
    }
}
