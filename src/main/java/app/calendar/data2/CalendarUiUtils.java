/*
 * The colour lookup (resolveColor) and the month widget's midnight alarm (schedule12amAutoUpdate) of CalendarUiUtils.kt, under the class name the Java callers use, while
 * that file is still in pending/: when it joins the build (as CalendarUiUtils), this class goes.
 */
package app.calendar.data2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver;
import java.time.LocalDate;
import java.time.ZoneId;

public final class CalendarUiUtils {
    private CalendarUiUtils() {}

    public static long resolveColor(int colorRes, Z.p_2 composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return graphics.ColorKt.fromArgb(context.getColor(colorRes));
    }

    /** Arms the alarm that updates the month widget at the next local midnight. */
    public static void schedule12amAutoUpdate(Context context) {
        logging.AppLogger.log("CalendarMonthWidgetAutoUpdate AppWidget set12amAutoUpdate");
        ZoneId zone = ZoneId.systemDefault();
        long midnight = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        long msDelay = midnight - System.currentTimeMillis();
        Intent intent = new Intent(context, CalendarMonthWidgetReceiver.class)
                .setAction("com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE_12AM");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 900000, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            logging.AppLogger.log("setExactSingleDelayed idOffset = 100000 delay = " + msDelay + "ms");
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, midnight, pendingIntent);
        } else {
            logging.AppLogger.log("setSingleDelayed fallback idOffset = 100000 delay = " + msDelay + "ms");
            alarmManager.set(AlarmManager.RTC_WAKEUP, midnight, pendingIntent);
        }
    }
}
