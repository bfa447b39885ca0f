/*
 * Uploads the signed-in user's account settings: doWork takes them from the data manager, wraps
 * them in a StoreAccountSettingsRequest and sends it through the API repository on the IO
 * dispatcher. The app's worker factory fills the dataManager field before doWork runs.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.remote.api.ApiRepository
import app.remote.api.StoreAccountSettingsCall
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.StoreAccountSettingsRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

/** Third step of the foreground sync chain: stores the account settings on the backend for the signed-in user. */
class CheckAndUploadAccountSettingsWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        val appDataManager = dataManager as AppDataManager
        // Being signed out counts as a success, so WorkManager neither retries this work nor marks
        // it failed.
        if (appDataManager.currentUser == null) {
            AppLogger.debug("Skipped uploading the account settings: User is not logged in.")
            return Result.success()
        }
        return try {
            val request = StoreAccountSettingsRequest(dataManager.getAccountSettings())
            val result = withContext(Dispatchers.IO) {
                StoreAccountSettingsCall(appDataManager.apiRepository as ApiRepository, request).invoke()
            }
            // An error answer from the backend ends the work as failed, with no retry.
            if (result.hasError()) {
                AppLogger.error("Error uploading the account settings. ${result.errorCode}")
                Result.failure()
            } else {
                Result.success()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown error means a retry. runAttemptCount counts from 0, so when the fifth run
            // (count 4) throws, the work fails instead.
            if (runAttemptCount > 3) Result.failure() else Result.retry()
        }
    }
}
