/*
 * Wraps a ConsentHelper that holds the UMP ConsentInformation. It requests user consent, reports
 * whether ads may be requested and whether a privacy options button is needed, starts the Ads SDK
 * once, and builds ads helpers. All of those helpers share one InterstitialAdsGate over the
 * interstitial ads data store. requestAdsConsent sets consentGranted and formRequired before it
 * runs ShowConsentFormJob, which reads both fields. Each query checks helper.initialised and
 * returns a fallback when the helper is not ready. The companion keeps the instance it creates in
 * a volatile field.
 */
package ads.consent

import ads.AdsInitListener
import ads.AdsManager
import ads.AdsPreferences
import ads.helper.ConsentHelper
import ads.model.ConsentStatus
import ads.ui.AdsUiHelper
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.iap.IapCachedResultDataStores
import app.iap.IapCachedResultRepository
import app.util.AppLogger
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.velrobex.yunocalendar.R
import consent.AdsConsentPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ConsentManager(private val context: Context) {

    /**
     * Each method returns a fallback when this is null: false, UNKNOWN, an early return, or an
     * error passed to onDone.
     */
    private var consentHelper: ConsentHelper? = null
    private lateinit var appId: String
    /**
     * Set by requestAdsConsent to whether UMP reports consent status REQUIRED, then passed on to
     * the consent form jobs.
     */
    var formRequired: Boolean = false
    lateinit var adsUiHelper: AdsUiHelper
    /**
     * Holds the last result of requestAdsConsent; the form jobs pass its negation.
     */
    var consentGranted: Boolean = false

    /**
     * The AdsUiHelper built here owns the gate that createAdsUiHelper and newAdsManager reuse, so
     * they all read and write the same stored settings.
     */
    init {
        appId = context.getString(R.string.admob_app_id)
        consentHelper = ConsentHelper(context)
        adsUiHelper = AdsUiHelper(InterstitialAdsGate(AdsSettingsDataStores.interstitialAdsDataStore(context)), true)
    }

    /**
     * Requests consent from a user to use their
     * personal information to load Ads.
     */
    suspend fun requestAdsConsent(activity: FragmentActivity): Boolean {
        val helper = consentHelper ?: return false
        // Turns the callback-based requestConsent into a suspend call. onDone resumes with the
        // helper's canRequestAds, while onError and the uninitialised case resume with false.
        val canRequestAds = suspendCancellableCoroutine { cont ->
            if (helper.initialised.get()) {
                helper.requestConsent(
                    activity,
                    onDone = { cont.resume(helper.canRequestAds()) },
                    onError = { _ -> cont.resume(false) }
                )
            } else {
                AppLogger.e("Error consentInfoCanRequestAds: Ads consent helper has not been initialised")
                cont.resume(false)
            }
        }
        // The answer is stored where the interstitial gate reads it; the form shows again while it is still required
        consentGranted = canRequestAds
        formRequired = helper.consentInformation.consentStatus == ConsentInformation.REQUIRED
        // Runs only after both fields are set, because the job reads them, and this method returns
        // only after the job finishes.
        ShowConsentFormJob(this, activity).invokeSuspend()
        return canRequestAds
    }

    /**
     * Asks UMP directly instead of reading consentGranted, so the answer reflects the SDK's
     * current state. It returns false while the helper is not initialised.
     */
    fun canRequestAds(): Boolean {
            val helper = consentHelper ?: return false
            var consentInfoCanRequestAds = false
            if (helper.initialised.get()) {
                consentInfoCanRequestAds = helper.consentInformation.canRequestAds()
                AppLogger.d("consentInfoCanRequestAds: $consentInfoCanRequestAds")
            } else {
                AppLogger.e("Error consentInfoCanRequestAds: Ads consent helper has not been initialised")
            }
            return consentInfoCanRequestAds
    }

    /**
     * UNKNOWN is returned only when the helper is null; otherwise the helper's own answer is
     * passed through.
     */
    fun getConsentStatus(): ConsentStatus = consentHelper?.getConsentStatus(context)
        ?: ConsentStatus.UNKNOWN

    /**
     * Builds a new helper that reuses the existing gate, so its interstitial settings match every
     * other helper's.
     */
    fun createAdsUiHelper(): AdsUiHelper {
        return AdsUiHelper(adsUiHelper.interstitialAdsGate, true)
    }

    /**
     * Checks if a "Privacy Settings" button must be displayed in your
     * app's settings.
     */

    fun shouldShowPrivacyOptionsButton(): Boolean {
        // Returns true only when the helper is initialised and UMP reports privacy options as
        // REQUIRED. Any other status returns false.
        val helper = consentHelper ?: return false
        var privacyOptionsRequired = false
        if (helper.initialised.get()) {
            val privacyOptionsRequirementStatus =
                helper.consentInformation.privacyOptionsRequirementStatus
            AppLogger.d("privacyOptionsRequirementStatus: $privacyOptionsRequirementStatus")
            privacyOptionsRequired =
                privacyOptionsRequirementStatus == PrivacyOptionsRequirementStatus.REQUIRED
        } else {
            AppLogger.e("Error shouldShowPrivacyOptionsButton: Ads consent helper has not been initialised")
        }
        return privacyOptionsRequired
    }

    /**
     * Initialise the Ads SDK
     */
    fun <A> initAdsSdk(activity: A) where A : Activity, A : AdsInitListener {
        // With a null helper, this returns without calling either listener method.
        val helper = consentHelper ?: return

        // Fails fast when appId was never set
        appId

        val onInit = {
            activity.onAdsInitialised()
        }
        val onSkip = {
            activity.onAdsSkipped()
        }

        // The returned status is not used here.
        helper.getConsentStatus(context)

        // getAndSet checks and marks the flag in one atomic step. The first caller launches
        // initialise with onInit, and each later caller gets onAdsSkipped at once. For example,
        // two activities calling in turn: the first starts initialisation and the second is told
        // it was skipped.
        if (!helper.initStarted.getAndSet(true)) {
            // Initialisation runs in a new scope on the IO dispatcher, which is not tied to the
            // activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                helper.initialise(activity, onInit = onInit)
            }
        } else {
            AppLogger.d("Skip initAdsSdk: Ads SDK has been initialised previously")
            onSkip()
        }
    }

    /**
     * Despite its name, onDone reports errors: it gets the form error's code and message, or -1
     * with a message when the helper is null. When the form completes, force makes the result
     * onSuccess whatever the consent state is.
     */
    fun showConsentForm(
        force: Boolean,
        activity: Activity,
        onDone: (Int, String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        consentHelper?.let { helper ->
            helper.requestConsent(
                activity,
                onDone = {
                    if (force || canRequestAds()) onSuccess() else onFailure()
                },
                onError = { formError ->
                    onDone(formError.errorCode, formError.message)
                }
            )
        } ?: onDone(-1, "Ads consent helper has not been initialised")
    }

    /** The banner ads of a screen, with this manager's ads settings and the cached purchases. */
    fun newAdsManager(): AdsManager = AdsManager(
        AdsPreferences(
            adsUiHelper.interstitialAdsGate,
            IapCachedResultRepository(IapCachedResultDataStores.delegate.getValue(context)),
            context.getString(R.string.sku_remove_ads_id),
            com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore(context),
        )
    )

    fun isPrivacyOptionsRequired(): Boolean = shouldShowPrivacyOptionsButton()

    /**
     * Maps the status by enum constant name. valueOf throws IllegalArgumentException if
     * AdsConsentPreference has no constant with that name.
     */
    fun getAdsConsentPreference(): AdsConsentPreference = AdsConsentPreference.valueOf(getConsentStatus().name)

    companion object : consent.ConsentManagerCompanion {
        @Volatile private var instance: ConsentManager? = null

        @JvmStatic
        override fun getInstance(context: Context): ConsentManager = instance ?: synchronized(this) {
            ConsentManager(context).also { instance = it }
        }

        fun instance(context: Context): ConsentManager = getInstance(context)
    }
}
