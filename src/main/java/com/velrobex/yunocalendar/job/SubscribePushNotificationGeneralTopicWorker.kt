/*
 * Worker that subscribes the device to the general push topic, first through the data manager and
 * then, if that reports failure, by subscribing the topic directly from the context. The
 * companion's enqueue schedules it as a unique one-time job that needs a connected network. A
 * successful direct subscription is recorded in the data manager. If both ways fail, the job asks
 * WorkManager to retry until the attempt limit, then reports the failure and stops.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import crash.CrashReporter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.calendar.sync.DataManager
import javax.inject.Inject

/**
 * A worker class for subscribing to the general push notification topic "general-android-production".
 */
@HiltWorker
class SubscribePushNotificationGeneralTopicWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /** Subscribes the general topic once a network is there, retrying with backoff. */
        @JvmStatic
        fun enqueue(context: Context) {
            // KEEP means that calling enqueue while a job under this name is still pending or
            // running leaves the existing job in place and drops the new request. The exponential
            // backoff starts at 10000 ms, so later retries wait about 10 s, 20 s, 40 s and so on.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SubscribePushNotificationGeneralTopicWorker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(SubscribePushNotificationGeneralTopicWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .build(),
            )
        }
    }

    @Inject
    lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")

        /**
         * 1. Try to subscribe through the data manager first.
         */
        val isSubscribedSuccess = withContext(Dispatchers.IO) {
            dataManager.subscribeGeneralTopic()
        }
        if (isSubscribedSuccess) {
            return Result.success()
        } else {
            /**
             * 2. Try to manually subscribe the Topic synchronously with Firebase
             */
            val isSubscribedSucceed = context.subscribeTopicSynchronously(
                topic = "general-android-production"
            )
            // The subscribed flag is written here only after the direct subscription succeeds.
            if (isSubscribedSucceed) {
                withContext(Dispatchers.IO) {
                    dataManager.setGeneralTopicSubscribed(true)
                }
                return Result.success()
            } else {
                val currentRunAttemptCount = runAttemptCount
                // runAttemptCount starts at 0, so retry is returned for attempts 0 to 5, and the
                // seventh failed run records an exception and fails for good.
                if (currentRunAttemptCount > 5) {
                    CrashReporter.recordException(Exception("Failed to subscribe to topic: general-android-production synchronously in SubscribePushNotificationGeneralTopicWorker after $currentRunAttemptCount attempts"))
                    return Result.failure()
                } else {
                    return Result.retry()
                }
            }
        }
    }
}
