package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar.sync.DataManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.AppLogger

/**
 * First step of the foreground sync chain: at most hourly, downloads newer calendar data, else saves the data
 * shipped in the assets (the same check CheckReminderWorker makes on its scheduled runs); with "force" (the home
 * page's data update card) whenever it runs.
 */
class CheckCalendarDataVersionWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        val lastCheck = dataManager.getLastCalendarDataCheckTime()
        if (!inputData.getBoolean("force", false) && lastCheck != 0L && System.currentTimeMillis() - lastCheck <= TimeUnit.HOURS.toMillis(1)) {
            AppLogger.debug("checkAndUpdateCalendarDataVersion skipped.")
            return Result.success()
        }
        if (dataManager.shouldUpdateCalendarData()) {
            val version = dataManager.downloadCalendarData(false)
            if (!version.isNullOrBlank()) {
                dataManager.saveCalendarDataVersion(version)
                AppLogger.debug("Downloaded calendar data version: $version")
                return Result.success()
            }
        }
        if (dataManager.loadCalendarDataFromAssets()) {
            dataManager.onCalendarDataLoaded()
        } else {
            dataManager.onCalendarDataNotLoaded()
            dataManager.updateCalendarDataCheckTime()
        }
        return Result.success()
    }
}
