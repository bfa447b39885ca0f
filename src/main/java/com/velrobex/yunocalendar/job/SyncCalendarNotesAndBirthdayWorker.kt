/*
 * Worker that downloads the user account's notes and birthdays from the cloud backend and merges
 * them, using the sync helper and the data manager. It does nothing when no encrypted backend is
 * set. It relays unmerged local notes and birthdays to the backend once, guarded by a first-sync
 * flag. It skips the download when the last sync was within a minute, unless forceSync is set. Any
 * exception leads to a retry, up to an attempt limit.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import crash.CrashReporter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import logging.AppLogger
import app.calendar.sync.DataManager
import sync.CalendarSyncHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltWorker
class SyncCalendarNotesAndBirthdayWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {}

    @Inject
    lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        try {
            if (dataManager.currentEncryptedSynchronizableBackend == null) {
                AppLogger.debug("downloadUserAccountNotesAndBirthdayFromCloudThenMerge() skipped: Backend not supported or user is not logged in.")
                return Result.success()
            }

            /**
             * Only do relayUnmergedCalendarNotesAndBirthdayToCloudBackend() once.
             */
            val isFirstCacheSyncDone = dataManager.isFirstNotesCacheSyncDone()

            // The flag is set only after the relay returns, so if the relay throws, the catch
            // below retries and the relay runs again on the next attempt.
            if (!isFirstCacheSyncDone) {
                dataManager.relayUnmergedCalendarNotesAndBirthdayToCloudBackend()
                dataManager.setFirstNotesCacheSyncDone(true)
            }
            val isForceSync =
                inputData.keyValueMap.containsKey("forceSync") && inputData.getBoolean("forceSync", false)
            // lastNoteBirthdaySyncTime is read as the first value of a flow. For example, a sync
            // 30000 ms ago gives 30000 <= 60000, so the job is skipped, while a sync 90000 ms ago
            // lets it proceed.
            if (!isForceSync &&
                System.currentTimeMillis() - dataManager.lastNoteBirthdaySyncTime.first() <= TimeUnit.MINUTES.toMillis(1L)
            ) {
                AppLogger.debug("Skipped downloadUserAccountNotesAndBirthdayFromCloudThenMerge().")
                return Result.success()
            }

            /**
             * Now sync, download and merge backend.
             * Mark lastNoteBirthdaySyncTime when done.
             */
            CalendarSyncHelper.downloadUserAccountNotesAndBirthdayFromCloudThenMerge(dataManager)
            // The time is stored only after the merge returns, so a failed merge does not throttle
            // the next run.
            val currentTimestamp = System.currentTimeMillis()
            dataManager.setLastNoteBirthdaySyncTime(currentTimestamp)
            AppLogger.debug("downloadUserAccountNotesAndBirthdayFromCloudThenMerge() success.")
            return Result.success()
        } catch (exception: Exception) {
            AppLogger.error("Error in downloadUserAccountNotesAndBirthdayFromCloudThenMerge()")
            exception.printStackTrace()
            val currentRunAttemptCount = runAttemptCount
            // runAttemptCount starts at 0, so the first eleven runs that fail are retried, and the
            // twelfth failed run reports the exception and fails.
            if (currentRunAttemptCount > 10) {
                CrashReporter.recordException(exception)
                return Result.failure()
            } else {
                return Result.retry()
            }
        }
    }

}
