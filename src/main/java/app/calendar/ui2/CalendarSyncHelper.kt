package app.calendar.ui2

import android.content.Context
import logging.AppLogger

/** Analytics of the calendar: user properties (Analytics is a log line on this host), and the screens' events under
    the name the home screen's actions use. */
object CalendarSyncHelper {
    @JvmStatic
    fun setAnalyticsUserProperty(context: Context, name: String, value: String) {
        AppLogger.log("Analytics setUserProperty $name = $value")
    }

    @JvmStatic
    fun logScreenEvent(activity: Context, event: String, screen: String) {
        helper.CalendarSyncHelper.logEvent(activity, event, screen)
    }
}
