/*
 * A background job that pulls four numeric ad settings from remote config and stores them locally,
 * unless the ad consent status is NO. Each value is read in turn by a suspending remote-config
 * fetch. Two values go into the interstitial gate's data store through update functions, one is
 * set on the data manager and one goes to the widget's rewarded-ads settings. Any exception ends
 * in retry for early attempts and in reporting plus failure later.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.data2.remoteConfigInstance
import app.calendar.data2.updateDataStore
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.logging.AppLogger
import app.remote.config.ConfigValueHolder
import app.remote.config.RemoteConfigCallback
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import app.crash.CrashReporter
import ads.consent.Flag
import ads.consent.InterstitialAdsGate
import ads.consent.UpdateAdsProbabilityFunction
import ads.consent.UpdateMinTimeBetweenAdsFunction
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

/**
 * Job to retrieve the ads loading parameters from remote config.
 */
class UpdateAdsLoadingParameterWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")

        // These casts run before the try, so a cast failure here is not turned into a retry.
        val appDataManager = dataManager as AppDataManager
        // We don't have the user consent to use ads.
        val interstitialAdsGate = appDataManager.interstitialAdsGate as InterstitialAdsGate
        // With consent NO nothing is fetched and the previously stored parameters are left
        // unchanged.
        if (interstitialAdsGate.fetchConsentStatus() == Flag.NO) {
            return Result.success()
        }

        // Values are stored one at a time, so a failure on a later key leaves the earlier ones
        // already written; a retry fetches all four again.
        return try {
            // Any Number is accepted and narrowed with toLong, so 2.9 becomes 2; a non-numeric
            // value throws ClassCastException, which the catch below handles.
            val adsProbability =
                (fetchRemoteValue("ads_probability") as Number).toLong()
            updateDataStore(
                interstitialAdsGate.dataStore,
                UpdateAdsProbabilityFunction(adsProbability),
            )

            // Getting the minTimeBetweenAds from remote config, and store it in local storage.
            val minTimeBetweenAds =
                (fetchRemoteValue("min_time_between_ads") as Number).toLong()
            updateDataStore(
                interstitialAdsGate.dataStore,
                UpdateMinTimeBetweenAdsFunction(minTimeBetweenAds),
            )

            // Getting the minSessionDurationToShowInterstitialAds from remote config.
            val minSessionDurationToShowInterstitialAds =
                (fetchRemoteValue(
                    "min_session_duration_to_show_interstitial_ads",
                ) as Number).toLong()
            appDataManager.minSessionDurationToShowInterstitialAds =
                minSessionDurationToShowInterstitialAds

            val calendarMonthWidgetRewardInDays =
                (fetchRemoteValue("calendar_month_widget_rewarded_ads_reward_in_days") as Number)
                    .toLong()
            appDataManager.calendarMonthWidgetRewardedAds.setCalendarMonthWidgetRewardInDays(
                calendarMonthWidgetRewardInDays,
            )
            Result.success()
        }
        catch (e: Exception) {
            e.printStackTrace()
            // runAttemptCount starts at 0, so runs 0, 1 and 2 return retry and run 3 (the fourth)
            // reports and fails.
            if (runAttemptCount > 2) {
                CrashReporter.logException(e)
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    /**
     * Perform remote config fetching operation.
     */
    private suspend fun fetchRemoteValue(key: String): Any {
        // A missing remote config instance throws here and is handled by the catch in doWork like
        // any fetch error.
        val remoteConfig =
            remoteConfigInstance ?: throw RemoteConfigInitalisationException()
        // Suspends until the RemoteConfigCallback resumes cont with the fetched value.
        return suspendCoroutine { cont ->
            remoteConfig.fetchValue(
                key,
                RemoteConfigCallback(
                    valueHolder = ConfigValueHolder(),
                    continuation = cont,
                ),
            )
        }
    }

    companion object
}
