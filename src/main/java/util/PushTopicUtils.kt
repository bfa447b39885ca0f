package util

import android.content.Context
import android.text.TextUtils
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velrobex.yunocalendar.job.SubscribePushNotificationReminderTopicWorker
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The reminder push topic: "reminder-android-" + (UTC offset hours + reminder hour offset - 8). The same rule as
 * app.ui.compose.ContinuationUtils.subscribeReminderTopic (in pending/), under the name CheckReminderWorker uses.
 */
object PushTopicUtils {
    @JvmStatic
    fun getReminderTopic(reminderHourOffset: Int): String =
        "reminder-android-" + (TimeZone.getDefault().getOffset(Date().time) / 3600000 + reminderHourOffset - 8)

    /** Enqueues the subscription worker when there is no previous topic, when forced, or when the topic changed. */
    @JvmStatic
    fun subscribeReminderTopic(context: Context, prevTopic: String, reminderHourOffset: Int, forceSubscribe: Boolean) {
        val reminderTopic = getReminderTopic(reminderHourOffset)
        Fj.a_2.a("reminder notification topic: $reminderTopic   prevTopic: $prevTopic")
        if (TextUtils.isEmpty(prevTopic) || forceSubscribe || !reminderTopic.equals(prevTopic, ignoreCase = true)) {
            val inputData = HashMap<String, Any>()
            inputData[SubscribePushNotificationReminderTopicWorker.KEY_TOPIC] = reminderTopic
            inputData[SubscribePushNotificationReminderTopicWorker.KEY_PREV_TOPIC] = prevTopic
            val workRequest = OneTimeWorkRequest.Builder(SubscribePushNotificationReminderTopicWorker::class.java)
                .setInputData(Data.Builder().putAll(inputData).build())
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(1L, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SubscribePushNotificationReminderTopicWorker", ExistingWorkPolicy.REPLACE, workRequest,
            )
        }
    }
}
