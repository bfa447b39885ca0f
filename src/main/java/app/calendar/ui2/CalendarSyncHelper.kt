package app.calendar.ui2

import android.content.Context

/** The screens' analytics events under the name the home screen's actions use. */
object CalendarSyncHelper {
    @JvmStatic
    fun logScreenEvent(activity: Context, event: String, screen: String) {
        helper.CalendarSyncHelper.logEvent(activity, event, screen)
    }
}
