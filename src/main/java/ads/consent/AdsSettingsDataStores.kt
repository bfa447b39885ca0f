/*
 * Keeps the ads settings in one preference DataStore, the file named interstitial_ads, which the
 * singleton delegate creates on first use and interstitialAdsDataStore hands out.
 */
package ads.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.core.Preferences

/** The preference DataStore of the ads settings, read through [InterstitialAdsGate]. */
object AdsSettingsDataStores {
    @JvmField
    val properties = arrayOf(
        jh.u_2(AdsSettingsDataStores::class.java, "adsSettingsPreferencesDataStore",
            "getAdsSettingsPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    )

    @JvmField
    val delegate = PreferenceDataStoreSingletonDelegate("interstitial_ads")

    /**
     * Every caller reads and writes through the same delegate, so all of them share one DataStore
     * instance for the file.
     */
    @Suppress("UNCHECKED_CAST")
    fun interstitialAdsDataStore(context: Context): DataStore<Preferences> =
        delegate.getValue(context) as DataStore<Preferences>
}
