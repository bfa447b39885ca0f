package com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logging.AppLogger

/** At midnight: forgets when the month widgets were loaded, and updates them, so they load the new day. */
class CalendarMonthWidgetResetLastUpdatedWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        AppLogger.log("CalendarMonthWidgetResetLastUpdatedWorker doWork")
        CalendarMonthWidgetStateDefinition.resetLastUpdated(applicationContext)
        CalendarMonthWidgetWorker.updateWidget(applicationContext)
        return Result.success()
    }
}
