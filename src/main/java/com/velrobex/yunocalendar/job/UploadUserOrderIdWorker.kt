/*
 * Sends an order id and status, taken from the job's input data, to the server for a logged-in
 * user. With no user or an empty id the job succeeds without any call. A server-reported error and
 * any exception both end in failure with no retry, and exceptions are also sent to the crash
 * reporter.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import app.logging.AppLogger
import app.crash.CrashReporter
import app.remote.api.AddOrUpdateUserOrderIdCall
import app.remote.api.ApiRepository
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadUserOrderIdWorker(
    context: Context,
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
            if (appDataManager.currentUser == null) {
                AppLogger.debug("Skipped Update User Order ID on server: Does not support Backend or User is not logged in.")
                return Result.success()
            }

            val uploadOrderId = inputData.getString("ORDER_ID")
            // A missing "ORDER_STATUS" entry is sent as status 0.
            val uploadOrderStatus = inputData.getInt("ORDER_STATUS", 0)
            if (uploadOrderId.isNullOrEmpty()) {
                AppLogger.debug(
                    "Skipped Update User Order ID on server: No User Order ID to be uploaded."
                )
                return Result.success()
            }

            val request = AddOrUpdateUserOrderIdRequest(uploadOrderId, uploadOrderStatus)
            // The network call runs on the IO dispatcher.
            val result = withContext(Dispatchers.IO) {
                AddOrUpdateUserOrderIdCall(appDataManager.apiRepository as ApiRepository, request).invoke()
            }
            if (!result.hasError()) {
                AppLogger.debug("Updated User Order ID on server.")
                return Result.success()
            } else {
                AppLogger.error("Error updating User Order ID on server. %s", result.errorCode)
                // Failure is final here; WorkManager will not run this request again.
                return Result.failure()
            }
        } catch (e: Exception) {
            AppLogger.error("Error updating User Order ID on server.")
            e.printStackTrace()
            // Exceptions are reported and failed on the first attempt, with no retry.
            CrashReporter.logException(e)
            return Result.failure()
        }
    }

    companion object
}
