package analytics

import android.content.Context
import app.analytics.Analytics

/** The app's analytics log (app.analytics.Analytics) under the name the home actions call it by. */
object CalendarSyncHelper {
    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) = Analytics.logEvent(context, category, action)

    @JvmStatic
    fun logAction(context: Context, action: String, screen: String) = Analytics.logAction(context, action, screen)

    // home_actions: the home actions' clicks and screen views
    @JvmStatic
    fun logClickEvent(context: Context, action: String, screen: String) = Analytics.logAction(context, action, screen)

    @JvmStatic
    fun logClick(context: Context, action: String, screen: String) = Analytics.logAction(context, action, screen)

    @JvmStatic
    fun logScreenView(context: Context, screen: String, screenClass: String?) = Analytics.logScreenView(context, screen, screenClass)
}
