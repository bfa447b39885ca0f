package app.analytics

import android.content.Context
import helper.CalendarSyncHelper

/** Screen views, events and actions of the home screen (the analytics log lines). */
object Analytics {
    @JvmStatic
    fun logScreenView(context: Context, screen: String, screenClass: String?) {
        CalendarSyncHelper.logScreen(context, screen, screenClass)
    }

    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) {
        CalendarSyncHelper.logEvent(context, action, category)
    }

    @JvmStatic
    fun logAction(context: Context, action: String, screen: String) {
        CalendarSyncHelper.logEvent(context, action, screen)
    }
}
