package com.velrobex.yunocalendar.receiver

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLogger
import java.util.Calendar

/**
 * The date changed (an alarm at midnight): the screen that registered this receiver is made again, so every
 * date it shows counts from the new today, and the next midnight's alarm is set.
 */
class UpdateTodayDateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_UPDATE_TODAY_DATE) return
        AppLogger.d("UpdateTodayDateReceiver: the date changed")
        scheduleTodayDateUpdate(context)
        val activity = context as? Activity ?: return
        if (!activity.isFinishing) activity.recreate()
    }

    companion object {
        const val ACTION_UPDATE_TODAY_DATE = "com.velrobex.yunocalendar.ACTION_UPDATE_TODAY_DATE"

        /** Sets (or moves) the alarm that broadcasts [ACTION_UPDATE_TODAY_DATE] to the app at the next midnight. */
        @JvmStatic
        fun scheduleTodayDateUpdate(context: Context) {
            val midnight = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                900001,
                Intent(ACTION_UPDATE_TODAY_DATE).setPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(AlarmManager.RTC, midnight.timeInMillis, pendingIntent)
        }
    }
}
