package ads.ui

import ads.consent.AdsConsentChoice
import ads.consent.InterstitialAdsGate
import ads.consent.PreferencesKeys
import ads.helper.ConsentHelper
import ads.model.ConsentStatus
import android.app.Activity
import androidx.datastore.preferences.core.edit
import app.util.AppLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Shows the ads consent form of a screen and stores the answer in the ads DataStore. */
class AdsUiHelper(val interstitialAdsGate: InterstitialAdsGate, val useUMP: Boolean) {

    /**
     * Shows the consent form when no answer is stored yet, or when [force] or [formRequired] asks
     * for it again (then the privacy options form); the answer is stored either way.
     */
    suspend fun showConsentForm(
        status: AdsConsentChoice?,
        activity: Activity,
        force: Boolean,
        formRequired: Boolean,
    ) {
        if (status != null && !force && !formRequired) {
            AppLogger.d("showConsentForm: consent already answered: $status")
            return
        }
        val helper = ConsentHelper(activity)
        suspendCancellableCoroutine { cont ->
            val onDone = { cont.resume(Unit) }
            val onError = { error: com.google.android.ump.FormError ->
                AppLogger.e("showConsentForm: ${error.errorCode} ${error.message}")
                cont.resume(Unit)
            }
            if (status != null) helper.showPrivacyOptionsForm(activity, onDone, onError)
            else helper.requestConsent(activity, onDone, onError)
        }
        val choice = if (helper.getConsentStatus(activity) == ConsentStatus.PERSONALIZED) {
            AdsConsentChoice.YES
        } else {
            AdsConsentChoice.NO
        }
        interstitialAdsGate.dataStore.edit { it[PreferencesKeys.CONSENT_KEY] = choice.name }
        interstitialAdsGate.setAdsConsent(helper.canRequestAds())
    }
}
