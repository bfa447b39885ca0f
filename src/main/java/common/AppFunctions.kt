package common

import android.content.Context
import app.analytics.Analytics
import helper.CalendarSyncHelper
import util.PreferenceStore

/** App-wide helpers: an analytics event, a kept preference (the settings choices), and the analytics' consent mode
    (the ads consent step). */
object AppFunctions {
    @JvmStatic
    fun logAnalyticsEvent(context: Context, category: String, action: String) = Analytics.logEvent(context, category, action)

    @JvmStatic
    fun savePreference(context: Context, key: String, value: String?) = PreferenceStore.putString(context, key, value)

    @JvmStatic
    fun updateConsent(context: Context, consent: Map<analytics.ConsentType, analytics.ConsentStatus>) =
        CalendarSyncHelper.setConsent(context, consent)
}
