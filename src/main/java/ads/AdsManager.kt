package ads

import ads.consent.Flag
import android.app.Activity
import android.view.View
import app.util.AppLogger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** The banner ad of a screen, shown or hidden as the ads flag and the purchases say. */
class AdsManager(val preferences: AdsPreferences) {

    var bannerAd: AdView? = null
        private set

    fun initInlineAdaptiveBannerAd(activity: Activity, adUnitId: String, adWidth: Int, isLandscape: Boolean) {
        AppLogger.d("initInlineAdaptiveBannerAd width: $adWidth landscape: $isLandscape")
        bannerAd = AdView(activity).apply {
            setAdUnitId(adUnitId)
            setAdSize(AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth))
        }
    }

    fun resetHasSetupVariable() {
        bannerAd?.destroy()
    }

    /**
     * Shows the banner when the ads flag is YES and neither the account nor a remove-ads purchase
     * removes ads; hides it otherwise.
     */
    suspend fun invalidateAdsDisplay(
        isShowAdsCurrent: Flag,
        activity: Activity,
        isInitialLaunch: Boolean,
        isRemoveAdsAccount: Boolean,
    ) {
        val show = isShowAdsCurrent == Flag.YES && !isRemoveAdsAccount &&
            !preferences.getUserHasPaidToRemoveAds()
        AppLogger.d("invalidateAdsDisplay ${activity.localClassName} initial: $isInitialLaunch show: $show")
        preferences.setShouldShowAds(if (show) Flag.YES else Flag.NO)
        val banner = bannerAd ?: return
        activity.runOnUiThread {
            if (show) {
                banner.resume()
                banner.loadAd(AdRequest.Builder().build())
                banner.visibility = View.VISIBLE
            } else {
                banner.pause()
                banner.visibility = View.GONE
            }
        }
    }

    // ── ads_billing_workers: the ads settings and the ads flag under the names the main screen's consent step uses ──
    val adsGate: AdsPreferences get() = preferences

    /** Shows or hides the banner by [flag] (no ads when the screen has them off), asking for the consent first when [includeConsent]. */
    suspend fun handleConsentFlag(flag: Flag, activity: androidx.fragment.app.FragmentActivity, adsEnabled: Boolean, includeConsent: Boolean) {
        if (includeConsent && !ads.consent.ConsentManager.getInstance(activity).requestAdsConsent(activity)) return
        invalidateAdsDisplay(if (adsEnabled) flag else Flag.NO, activity, false, false)
    }
}
