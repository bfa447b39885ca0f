@file:JvmName("CalendarUiUtils")
@file:JvmMultifileClass

package app.calendar.data2

import alarms.AlarmPermissions
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver
import logging.Logger
import java.time.Clock

fun resolveColor(colorRes: Int, composer: Z.p_2): Long {
    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
    return if (Build.VERSION.SDK_INT >= 23) {
        P0.a_2.a.a(context, colorRes)
    } else {
        @Suppress("DEPRECATION")
        s0.N_2.c(context.resources.getColor(colorRes))
    }
}

fun schedule12amAutoUpdate(context: Context) {
    Logger.log("CalendarMonthWidgetAutoUpdate AppWidget set12amAutoUpdate")
    val instant = Clock.systemUTC().instant()
    val now = Ni.t_2(instant)
    val timeZone = Ni.D_2.a()
    val today = com.google.common.util.concurrent.o_2.R(now, timeZone).a()
    val msDelay = android.support.v4.media.session.a_2.Q(
        now,
        com.google.common.util.concurrent.o_2.l(Ni.x_2.b(today, 1, Ni.o_2.b), timeZone),
        Ni.o_2.a,
    )
    val delayMs = System.currentTimeMillis() + msDelay
    val intent = Intent(
        context,
        CalendarMonthWidgetReceiver::class.java,
    )
        .setAction("com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE_12AM")
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        900000,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    if (AlarmPermissions.canScheduleExactAlarms(context)) {
        Logger.log("setExactSingleDelayed idOffset = 100000 delay = ${msDelay}ms")
        if (Build.VERSION.SDK_INT >= 23) {
            B6.a_2.n(alarmManager, delayMs, pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, delayMs, pendingIntent)
        }
    } else {
        Logger.log("setSingleDelayed fallback idOffset = 100000 delay = ${msDelay}ms")
        alarmManager.set(AlarmManager.RTC_WAKEUP, delayMs, pendingIntent)
    }
}
