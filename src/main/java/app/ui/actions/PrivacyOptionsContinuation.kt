/*
 * Enables the banner on the activity's adsGate and logs four of its gating values. It then applies
 * the show-ads flag through the view holder with includeConsent set to false. Initializing the ads
 * SDK through the ConsentManager singleton is the last step.
 */
package app.ui.actions

import ads.consent.ConsentManager
import logging.AppLogger
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun PrivacyOptionsContinuation(activity: Main2Activity) {
    activity.viewHolder.adsGate.setBannerEnabled(true)
    // withContext with EmptyCoroutineContext keeps the caller's context, so the consent lookup
    // runs without any thread switch.
    val userHasConsentToReceiveAds = withContext(EmptyCoroutineContext) {
        activity.viewHolder.adsGate.getUserHasConsentToReceiveAds()
    }
    AppLogger.log(("onPrivacyOptionsFormNotRequired " + "getUserHasConsentToReceiveAds" + ": ") + "$userHasConsentToReceiveAds")
    val userHasPaidToRemoveAds =
        activity.viewHolder.adsGate.getUserHasPaidToRemoveAds()
    AppLogger.log(("onPrivacyOptionsFormNotRequired " + "getUserHasPaidToRemoveAds" + ": ") + "$userHasPaidToRemoveAds")
    val userHasAdsFreeAccount = withContext(EmptyCoroutineContext) {
        activity.viewHolder.adsGate.getUserHasAdsFreeAccount()
    }
    AppLogger.log(("onPrivacyOptionsFormNotRequired " + "getUserHasAdsFreeAccount" + ": ") + "$userHasAdsFreeAccount")
    val shouldShowAds = activity.viewHolder.adsGate.getShouldShowAds()
    AppLogger.log(("onPrivacyOptionsFormNotRequired " + "getShouldShowAds" + ": ") + "$shouldShowAds")
    // getShouldShowAds is queried again here rather than reusing shouldShowAds. The flag passed is
    // whatever the gate returns at this call.
    activity.viewHolder.handleConsentFlag(
        flag = activity.viewHolder.adsGate.getShouldShowAds(),
        activity = activity,
        activity.adsEnabled,
        includeConsent = false
    )
    // SDK initialization runs only after the consent flag has been applied through the view
    // holder.
    ConsentManager.getInstance(activity)
        .initAdsSdk(activity)
}
