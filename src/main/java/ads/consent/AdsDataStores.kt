package ads.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.core.Preferences

/** The preference DataStore of the ads settings, read through [InterstitialAdsGate]. */
object AdsDataStores {
    @JvmField
    val interstitialAdsDelegate = PreferenceDataStoreSingletonDelegate("interstitial_ads")

    @Suppress("UNCHECKED_CAST")
    fun interstitialAdsDataStore(context: Context): DataStore<Preferences> =
        interstitialAdsDelegate.getValue(context) as DataStore<Preferences>
}
