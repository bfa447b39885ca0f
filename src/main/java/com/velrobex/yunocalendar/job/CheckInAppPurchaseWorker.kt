/*
 * Checks the purchases once a day under WorkManager and only reads them: doWork asks the cached
 * purchase repository whether it holds any purchase, logs the answer and returns success, so the
 * periodic work keeps its schedule.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.AppLogger

/**
 * Daily check of the in-app purchases: logs whether the cached purchase result (which the billing client keeps,
 * app.iap.IapCachedResultRepository) holds any purchase. It grants nothing itself.
 */
class CheckInAppPurchaseWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        val purchased = (dataManager as AppDataManager).iapCachedResultRepository.hasAnyPurchase(emptyList())
        AppLogger.debug("In-app purchase cached result: $purchased")
        return Result.success()
    }

    companion object {
        @JvmStatic
        fun schedulePeriodicWork(context: Context) {
            // Under the unique name with KEEP, a second call while the daily work is queued leaves
            // that work and its schedule as they are and adds no second copy.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "CheckInAppPurchaseWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(CheckInAppPurchaseWorker::class.java, 1L, TimeUnit.DAYS).build(),
            )
        }
    }
}
