package helpers

import android.content.Context
import util.PushTopicUtils

/**
 * The reminder push topic that goes with the reminder time: the topic of [reminderTime] (the reminder hour, as
 * CheckReminderWorker passes it) replaces [previousTopic]. When the alarm is being scheduled the subscription is
 * renewed even if the topic is unchanged. The alarm itself is set by CheckReminderWorker (source "scheduleAlarm").
 */
object ReminderAlarmScheduler {
    @JvmStatic
    fun schedule(context: Context, previousTopic: String, reminderTime: Int, isSchedulingAlarm: Boolean) {
        PushTopicUtils.subscribeReminderTopic(context, previousTopic, reminderTime, isSchedulingAlarm)
    }
}
