package util

import android.content.Context
import app.ui.compose.ContinuationUtils
import java.util.Date
import java.util.TimeZone

/**
 * The reminder push topic: "reminder-android-" + (UTC offset hours + reminder hour offset - 8). The subscription is
 * the first commit's app.ui.compose.ContinuationUtils.subscribeReminderTopic, under the name CheckReminderWorker uses.
 */
object PushTopicUtils {
    @JvmStatic
    fun getReminderTopic(reminderHourOffset: Int): String =
        "reminder-android-" + (TimeZone.getDefault().getOffset(Date().time) / 3600000 + reminderHourOffset - 8)

    /** Enqueues the subscription worker when there is no previous topic, when forced, or when the topic changed. */
    @JvmStatic
    fun subscribeReminderTopic(context: Context, prevTopic: String, reminderHourOffset: Int, forceSubscribe: Boolean) =
        ContinuationUtils.subscribeReminderTopic(context, prevTopic, reminderHourOffset, forceSubscribe)
}
