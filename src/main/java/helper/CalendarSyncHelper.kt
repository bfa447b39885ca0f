package helper

import android.content.Context
import android.util.Log

/** Analytics of the screens (log lines: the analytics service is not rebuilt). */
object CalendarSyncHelper {
    @JvmStatic
    fun logEvent(context: Context, event: String, contentType: String?) {
        Log.i("Analytics", "event $event" + (contentType?.let { " ($it)" } ?: ""))
    }

    @JvmStatic
    fun logScreen(context: Context, screen: String, screenClass: String?) {
        Log.i("Analytics", "screen $screen" + (screenClass?.let { " ($it)" } ?: ""))
    }

    // ads_billing_workers: the consent mode of the analytics (a log line, as the rest)
    @JvmStatic
    fun setConsent(context: Context, consent: Map<analytics.ConsentType, analytics.ConsentStatus>) {
        Log.i("Analytics", "consent $consent")
    }
}
