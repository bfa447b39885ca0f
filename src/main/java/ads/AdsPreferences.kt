package ads

import ads.consent.Flag
import ads.consent.InterstitialAdsGate
import ads.consent.PreferencesKeys
import androidx.datastore.preferences.core.edit
import app.iap.IapCachedResultRepository
import kotlinx.coroutines.flow.first

/** What decides whether a screen shows ads: the consent, a remove-ads purchase, the ads flag. */
class AdsPreferences(
    val interstitialAdsGate: InterstitialAdsGate,
    private val purchases: IapCachedResultRepository,
    private val removeAdsSku: String,
    private val profiles: androidx.datastore.core.DataStore<com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile>? = null,
) {
    suspend fun getUserHasConsentToReceiveAds(): Boolean =
        interstitialAdsGate.dataStore.data.first()[PreferencesKeys.ADS_CONSENT_KEY] ?: false

    suspend fun getUserHasPaidToRemoveAds(): Boolean = purchases.hasAnyPurchase(listOf(removeAdsSku))

    suspend fun getShouldShowAds(): Flag =
        interstitialAdsGate.dataStore.data.first()[PreferencesKeys.SHOULD_SHOW_ADS_KEY]?.let { Flag.valueOf(it) }
            ?: Flag.YES

    suspend fun setShouldShowAds(flag: Flag) {
        interstitialAdsGate.dataStore.edit { it[PreferencesKeys.SHOULD_SHOW_ADS_KEY] = flag.name }
    }

    // ── ads_billing_workers: the banner switch and the account's own ads setting ──
    suspend fun setBannerEnabled(enabled: Boolean) {
        interstitialAdsGate.dataStore.edit { it[PreferencesKeys.BANNER_ADS_ENABLED_KEY] = enabled }
    }

    /** A signed-in account whose server profile says showAds=false has no ads. */
    suspend fun getUserHasAdsFreeAccount(): Boolean =
        profiles?.data?.first()?.let { it.email.isNotEmpty() && !it.showAds } ?: false
}
