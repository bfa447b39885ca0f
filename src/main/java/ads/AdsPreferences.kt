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
}
