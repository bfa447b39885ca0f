package ads.consent

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/** Stores the chance (percent) that an interstitial ad loads. */
class UpdateAdsProbabilityFunction(private val adsProbability: Long) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[ADS_PROBABILITY_KEY] = adsProbability
    }

    companion object {
        @JvmField val ADS_PROBABILITY_KEY = longPreferencesKey("ads_probability")
    }
}

/** Stores the least time between two interstitial ads. */
class UpdateMinTimeBetweenAdsFunction(private val minTimeBetweenAds: Long) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[MIN_TIME_BETWEEN_ADS_KEY] = minTimeBetweenAds
    }

    companion object {
        @JvmField val MIN_TIME_BETWEEN_ADS_KEY = longPreferencesKey("min_time_between_interstitial_ads")
    }
}
