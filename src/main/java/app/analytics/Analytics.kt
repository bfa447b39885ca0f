package app.analytics

import android.content.Context

/** Screen views, events and actions of the home screen, under the names the home screen's code calls: the app's
    analytics functions (package analytics). */
object Analytics {
    @JvmStatic
    fun logScreenView(context: Context, screen: String, screenClass: String?) = analytics.logScreenView(context, screen, screenClass)

    @JvmStatic
    fun logEvent(context: Context, category: String, action: String) = analytics.logEvent(context, category, action)

    @JvmStatic
    fun logAction(context: Context, action: String, screen: String) = analytics.logClickEvent(context, action, screen)
}
