package ads.helper

import ads.model.ConsentStatus
import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import app.util.AppLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/** Asks the user for ads consent through UMP and starts the ads SDK. */
class ConsentHelper(context: Context) {

    /** Set once the consent information of the device is at hand. */
    val initialised = AtomicBoolean(false)

    /** Set once the ads SDK has been started. */
    val initStarted = AtomicBoolean(false)

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    init {
        initialised.set(true)
    }

    /** Updates the consent information and shows the consent form when it is required. */
    fun requestConsent(activity: Activity, onDone: () -> Unit, onError: (FormError) -> Unit) {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                if (formError != null) onError(formError) else onDone()
            }
        }, { formError -> onError(formError) })
    }

    /** Shows the privacy options form, where the user can change the answer. */
    fun showPrivacyOptionsForm(activity: Activity, onDone: () -> Unit, onError: (FormError) -> Unit) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) onError(formError) else onDone()
        }
    }

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /** Personalised when the user consented to every purpose (TCF purpose consents). */
    fun getConsentStatus(context: Context): ConsentStatus {
        val purposes = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(UserMessagingPlatform.TCF_PURPOSE_CONSENTS, null)
        return when {
            purposes.isNullOrEmpty() -> ConsentStatus.UNKNOWN
            purposes.all { it == '1' } -> ConsentStatus.PERSONALIZED
            else -> ConsentStatus.NON_PERSONALIZED
        }
    }

    /** Starts the ads SDK; [onInit] runs when it reports back. */
    fun initialise(activity: Activity, onInit: () -> Unit) {
        AppLogger.d("Initialising the ads SDK")
        MobileAds.initialize(activity) { onInit() }
    }
}
