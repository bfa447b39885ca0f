/*
 * Shows the consent form through the manager's AdsUiHelper. It passes the stored consent choice,
 * whether consent was not granted, and whether UMP marked the form required.
 */
package ads.consent

import android.app.Activity

class ShowConsentFormJob(
    private val manager: ConsentManager,
    private val activity: Activity,
) {

    suspend fun invokeSuspend() {
        val adsUiHelper = manager.adsUiHelper
        adsUiHelper.showConsentForm(
            adsUiHelper.interstitialAdsGate.getConsentStatus(),
            activity,
            !manager.consentGranted,
            manager.formRequired,
        )
    }

}
