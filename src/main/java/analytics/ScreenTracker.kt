package analytics

import android.content.Context
import app.analytics.Analytics

/** The app's analytics screen views (app.analytics.Analytics) under the name the settings clicks use. */
object ScreenTracker {
    @JvmStatic
    fun logScreen(context: Context, screen: String, screenClass: String?) = Analytics.logScreenView(context, screen, screenClass)
}
