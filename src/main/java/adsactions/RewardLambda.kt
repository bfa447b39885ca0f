package adsactions

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import app.calendar.sync.AppDataManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.AppLogger
import monthlywidget.FREE_TRIAL_EXPIRY

/** The reward of a watched rewarded ad (kind 18: the month widget's trial, granted by [receiver], the activity's presenter2). */
class RewardLambda(private val receiver: Any, private val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        (receiver as RewardedAdsPresenter).grantCalendarMonthWidgetReward()
    }
}

/** Loading again a rewarded ad that isn't there yet. */
class RetryLoad(@JvmField val callback: () -> Unit)

/**
 * The activity's rewarded ad that unlocks the month widget (Main2Activity.presenter2): loaded when the month widget's
 * settings screen shows, and again after each showing; a watched ad extends the widget's trial by the reward days.
 */
class RewardedAdsPresenter(private val activity: Main2Activity) {
    var rewardedAd: RewardedAd? = null
    var retryLoadRewardedAd: RetryLoad? = null

    fun initRewardedAdsToGetAccessToCalendarMonthWidget() {
        if (rewardedAd != null) return
        retryLoadRewardedAd = RetryLoad { initRewardedAdsToGetAccessToCalendarMonthWidget() }
        RewardedAd.load(activity, activity.getString(R.string.rewarded_ad_unit_id), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    AppLogger.log("initRewardedAdsToGetAccessToCalendarMonthWidget onAdLoaded")
                    retryLoadRewardedAd = null
                    rewardedAd = ad
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            rewardedAd = null
                            initRewardedAdsToGetAccessToCalendarMonthWidget()
                        }
                    })
                }
            })
    }

    fun grantCalendarMonthWidgetReward() {
        val manager = activity.getViewModel().dataManager as AppDataManager
        val days = manager.calendarMonthWidgetRewardedAds.getCalendarMonthWidgetRewardInDays()
        activity.lifecycleScope.launch {
            manager.calendarRegionRepository.store.edit { it[FREE_TRIAL_EXPIRY] = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days) }
            CalendarMonthWidgetWorker.updateWidget(activity, forceReload = true)
        }
    }
}
