/*
 * Uploads the pending push token to the server, only for a logged-in user and only when it differs
 * from the last token uploaded. The pending token is kept in the "fcmTokenKey" preference. After a
 * successful upload it is copied to "lastUploadedFcmTokenKey" and the pending value is cleared, so
 * later runs skip the call. A server-reported error fails without retry, while exceptions are
 * retried with backoff until runAttemptCount exceeds 3. schedule enqueues the job as unique work
 * that replaces any earlier instance.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.logging.AppLogger
import app.crash.CrashReporter
import app.remote.api.ApiRepository
import app.remote.api.UpdatePushNotificationCall
import app.util.getPreferences
import app.util.getStringPreference
import app.util.putStringPreference
import com.velrobex.yunocalendar.revamp.data.remote.model.pushnotification.UpdatePushNotificationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadPushNotificationTokenWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Must be injected before doWork runs; it is cast to AppDataManager there.
     */
    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        try {
            val appDataManager = dataManager as AppDataManager
            // Returning success rather than retry leaves the pending token stored, so a later
            // scheduled run can still upload it.
            if (appDataManager.currentUser == null) {
                AppLogger.debug("Skipped Update Push Notification Token on server: Does not support Backend or User is not logged in.")
                return Result.success()
            }

            val fcmTokenKey = context.getStringPreference("fcmTokenKey")
            // The empty string is what a successful upload writes back, so it means nothing is
            // pending.
            if (fcmTokenKey.isNullOrEmpty()) {
                AppLogger.debug(
                    "Skipped Update Push Notification Token on server: No new push token to be uploaded."
                )
                return Result.success()
            }

            // The default is "", but an empty pending token has already returned above, so the
            // default never matches.
            val lastUploadedFcmTokenKey = context.getPreferences().getString("lastUploadedFcmTokenKey", "")
            if (fcmTokenKey == lastUploadedFcmTokenKey) {
                AppLogger.debug(
                    "Skipped Update Push Notification Token on server: No new push token to be uploaded."
                )
                return Result.success()
            }

            val request = UpdatePushNotificationRequest(fcmTokenKey)
            val result = withContext(Dispatchers.IO) {
                UpdatePushNotificationCall(appDataManager.apiRepository as ApiRepository, request).invoke()
            }
            if (!result.hasError()) {
                // Records the uploaded token before clearing the pending one, so the duplicate
                // check above holds for later runs.
                context.putStringPreference("lastUploadedFcmTokenKey", fcmTokenKey)
                context.putStringPreference("fcmTokenKey", "")
                AppLogger.debug("Updated Push Notification Token on server.")
                return Result.success()
            } else {
                AppLogger.error("Error updating Push Notification Token on server. ${result.errorCode}")
                // A server error is not retried, and the pending token stays stored for the next
                // scheduled run.
                return Result.failure()
            }
        } catch (e: Exception) {
            AppLogger.error("Error updating Push Notification Token on server.")
            e.printStackTrace()
            // Runs 0 through 3 return retry; the fifth run (count 4) reports the exception and
            // fails.
            if (runAttemptCount > 3) {
                CrashReporter.logException(e)
                return Result.failure()
            } else {
                return Result.retry()
            }
        }
    }

    companion object {
        /** Uploads the push token once a network is there, retrying with backoff. */
        @JvmStatic
        fun schedule(context: Context) {
            // REPLACE cancels any queued or running job with this name. The new job waits for a
            // connected network, and retry results are delayed with exponential backoff starting
            // at 10000 ms.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "UploadPushNotificationTokenWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(UploadPushNotificationTokenWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .build(),
            )
        }
    }
}
