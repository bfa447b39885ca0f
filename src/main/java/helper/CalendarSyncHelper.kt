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

    // settings: a notification that an action of the settings finished (it opens the app when tapped)
    @JvmStatic
    fun showNotification(context: Context, title: String, body: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: android.content.Intent()
        notification.NotificationHelper(context)
            .showNotification(title, body, null, notification.NotificationHelper.getChannelId(context), title.hashCode(), false, intent)
    }

    // ads_billing_workers: the consent mode of the analytics (a log line, as the rest)
    @JvmStatic
    fun setConsent(context: Context, consent: Map<analytics.ConsentType, analytics.ConsentStatus>) {
        Log.i("Analytics", "consent $consent")
    }
}
