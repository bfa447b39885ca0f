package common

import android.content.Context
import app.analytics.Analytics
import util.PreferenceStore

/** App-wide helpers of the settings choices: an analytics event, and a kept preference. */
object AppFunctions {
    @JvmStatic
    fun logAnalyticsEvent(context: Context, category: String, action: String) = Analytics.logEvent(context, category, action)

    @JvmStatic
    fun savePreference(context: Context, key: String, value: String?) = PreferenceStore.putString(context, key, value)
}
