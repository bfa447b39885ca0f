/*
 * Handles system broadcasts for the month widget and keeps a midnight refresh cycle going.
 * Rendering goes through the state definition that getAppWidget returns, while onUpdate hands
 * refreshes to CalendarMonthWidgetWorker. When the first widget is added, the 12am update is
 * scheduled. Each 12am broadcast queues a reset worker and schedules the next update. Removing the
 * last widget cancels the pending alarm and sets the analytics property back to false.
 */
package com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.TimeUnit
import logging.AppLogger
import app.calendar.data2.schedule12amAutoUpdate
import app.calendar.ui2.CalendarSyncHelper
import widgetcore.AppWidgetBase
import widgetframework.WidgetReceiverBase
import workbuilders.WorkRequestBuilder
import workruntime.WorkManagerInstance

class CalendarMonthWidgetReceiver : WidgetReceiverBase() {

    /**
     * Created once per receiver instance and returned by getAppWidget, so the base receiver
     * renders through this definition.
     */
    private val stateDefinition = CalendarMonthWidgetStateDefinition()

    override fun getAppWidget(): AppWidgetBase {
        return stateDefinition
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        AppLogger.log("CalendarMonthWidgetReceiver onAppWidgetOptionsChanged  appWidgetId: " + appWidgetId + "  newOptions: " + newOptions)
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        AppLogger.log("CalendarMonthWidgetReceiver onDeleted")
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        AppLogger.log("CalendarMonthWidgetReceiver onDisabled")
        super.onDisabled(context)
        // Context is nullable here, so the alarm cancel and the analytics update are both skipped
        // when it is null.
        context?.let {
            AppLogger.log("CalendarMonthWidgetAutoUpdate AppWidget cancel12amAutoUpdate")
            AppLogger.log("CalendarMonthWidgetAutoUpdate AppWidget cancelSingle idOffset = 100000")
            // Cancel the midnight auto-update alarm if one is scheduled
            val broadcast = PendingIntent.getBroadcast(
                it,
                900000,
                Intent(it, CalendarMonthWidgetReceiver::class.java)
                    .setAction("com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE_12AM"),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            )
            // FLAG_NO_CREATE makes getBroadcast return null when no matching PendingIntent exists.
            // The cancel only finds the alarm if the request code 900000, the target class and the
            // action all match those used when the alarm was set.
            if (broadcast != null) {
                val alarmManager = it.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(broadcast)
                AppLogger.log("Alarm cancelled successfully.")
            } else {
                AppLogger.log("No existing alarm to cancel.")
            }
            // Undoes the value that onEnabled sets to true.
            CalendarSyncHelper.setAnalyticsUserProperty(it, "hasAddedMonthlyWidget", "false")
        }
    }

    override fun onEnabled(context: Context?) {
        AppLogger.log("CalendarMonthWidgetReceiver onEnabled")
        super.onEnabled(context)
        context?.let {
            // Arms the first midnight update; after that, the update is re-armed from onReceive.
            schedule12amAutoUpdate(it)
            CalendarSyncHelper.setAnalyticsUserProperty(it, "hasAddedMonthlyWidget", "true")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The 12am action is handled without calling super.onReceive, so the base receiver never
        // sees it. A null action does not equal this string and falls through to the else branch.
        if (intent.action.equals("com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE_12AM", ignoreCase = false)) {
            AppLogger.log("CalendarMonthWidgetReceiver onReceive action == com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE_12AM")
            // The 10000L delay is read with TimeUnit.MILLISECONDS, so a failed run waits 10
            // seconds before it is retried.
            val workRequest = WorkRequestBuilder(CalendarMonthWidgetResetLastUpdatedWorker::class.java)
                .setBackoffCriteria(2, 10000L, TimeUnit.MILLISECONDS)
                .build()
            // Queue the last-updated reset as unique work
            val worker = WorkManagerInstance.getInstance(context)
            // The fixed unique name makes WorkManager resolve overlapping midnight broadcasts by
            // its unique-work policy rather than running parallel copies.
            worker.beginUniqueWork("CalendarMonthWidgetResetLastUpdatedWorker", 2, workRequest).enqueue()
            // Schedules the next midnight update right after queuing the reset, so the daily cycle
            // continues from this broadcast.
            schedule12amAutoUpdate(context)
        } else {
            // Every other action goes to the base receiver first; the midnight rescheduling below
            // runs afterwards.
            super.onReceive(context, intent)
            if (intent.action.equals("com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE", ignoreCase = false)) {
                AppLogger.log("CalendarMonthWidgetReceiver onReceive action == com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE")
                schedule12amAutoUpdate(context)
            } else if (intent.action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, ignoreCase = false)) {
                schedule12amAutoUpdate(context)
            } else if (intent.action.equals(AppWidgetManager.ACTION_APPWIDGET_DISABLED, ignoreCase = false) || intent.action.equals(AppWidgetManager.ACTION_APPWIDGET_DELETED, ignoreCase = false)) {
                // DO NOTHING
            } else {
                // Any other action, including a null one, is logged and also reschedules; disable
                // and delete are the only actions that skip rescheduling.
                AppLogger.log("CalendarMonthWidgetReceiver onReceive ${intent.action}")
                schedule12amAutoUpdate(context)
            }
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        AppLogger.log("CalendarMonthWidgetReceiver onRestored")
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AppLogger.log("CalendarMonthWidgetReceiver onUpdate")
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Runs after the base onUpdate and passes no widget id, so one call covers every update
        // request.
        CalendarMonthWidgetWorker.updateWidget(context)
    }
}
