package app.calendar.ui2

import android.content.Context
import logging.AppLogger

/** Analytics of the calendar: user properties (Analytics is a log line on this host). */
object CalendarSyncHelper {
    @JvmStatic
    fun setAnalyticsUserProperty(context: Context, name: String, value: String) {
        AppLogger.log("Analytics setUserProperty $name = $value")
    }
}
