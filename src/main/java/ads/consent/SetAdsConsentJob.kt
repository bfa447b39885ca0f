/*
 * Stores ads consent as allowed for every consentType except 3, which stores it as denied.
 */
package ads.consent

internal class SetAdsConsentJob(
    private val manager: ConsentManager,
    private val consentType: Int,
) {
    suspend fun execute() {
        val canShowAds = consentType != 3
        manager.adsUiHelper.interstitialAdsGate.setAdsConsent(canShowAds)
    }
}
