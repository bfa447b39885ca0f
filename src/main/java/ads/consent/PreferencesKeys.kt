/*
 * Names the entries of the ads settings DataStore; each key's type fixes what its entry holds, so
 * a name must keep one type.
 */
package ads.consent

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the interstitial ads DataStore (see [InterstitialAdsGate]). */
object PreferencesKeys {
    val LAST_SHOW_INTERSTITIAL_ADS_TIME_KEY = longPreferencesKey("last_show_interstitial_ads_time")
    val LAST_LOAD_INTERSTITIAL_ADS_TIME_KEY = longPreferencesKey("last_load_interstitial_ads_time")
    val COUNT_LAST_24H_INTERSTITIAL_ADS_KEY = longPreferencesKey("count_last_24h_interstitial_ads")
    val MIN_TIME_BETWEEN_INTERSTITIAL_ADS_KEY = longPreferencesKey("min_time_between_interstitial_ads")
    val INTERSTITIAL_ADS_PERCENT_KEY = longPreferencesKey("interstitial_ads_percent")
    val INTERSTITIAL_ADS_ENABLED_KEY = booleanPreferencesKey("interstitial_ads_enabled")
    val NATIVE_ADS_ENABLED_KEY = booleanPreferencesKey("native_ads_enabled")
    val BANNER_ADS_ENABLED_KEY = booleanPreferencesKey("banner_ads_enabled")
    val ADS_CONSENT_KEY = booleanPreferencesKey("ads_consent")
    /**
     * Holds the consent form's answer as a Flag name, beside the boolean ADS_CONSENT_KEY, which
     * getUserHasConsentToReceiveAds reads as false when absent.
     */
    val CONSENT_KEY = stringPreferencesKey("consent")
    /**
     * Holds a Flag name; getShouldShowAds reads YES when the entry is missing.
     */
    val SHOULD_SHOW_ADS_KEY = stringPreferencesKey("should_show_ads")
}
