/*
 * Writes true to the stored ads consent flag through the manager's shared gate.
 */
package ads.consent

class EnableAdsConsentJob(
    private val manager: ConsentManager
) {

    suspend fun invokeSuspend() {
        manager.adsUiHelper.interstitialAdsGate.setAdsConsent(true)
    }
}
