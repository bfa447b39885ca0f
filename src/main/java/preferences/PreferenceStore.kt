package preferences

import android.content.Context
import app.analytics.Analytics

/** The screen name the main screen reports as it changes (the home tabs, the exit screen). */
object PreferenceStore {
    @JvmStatic
    fun setScreenName(host: Any, screenName: String) = Analytics.logScreenView(host as Context, screenName, null)
}
