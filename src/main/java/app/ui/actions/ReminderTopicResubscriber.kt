package app.ui.actions

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import logging.AppLogger

/**
 * Chained resubscription after save/delete.
 *
 * The previously stored reminder topic is used first. If it is blank, the legacy topic is
 * read instead. The screen host then resubscribes with the current reminder time.
 */
class ReminderTopicResubscriber(private val holder: HomeViewModel) {

    suspend fun resubscribe() {
        val previous = holder.dataManager.getPreviousReminderSubscriptionTopic()
        AppLogger.log("previousReminderSubscriptionTopic: $previous")
        if (previous.isBlank()) {
            val previousLegacy = holder.dataManager.getPreviousReminderSubscriptionTopicLegacy()
            AppLogger.log("previousReminderSubscriptionTopicLegacy: $previousLegacy")
            if (previousLegacy.isBlank()) {
                val activity = holder.screenHost ?: return
                val data = holder.dataManager.getReminderSettingsPreferences().reminderTime
                (activity as Main2Activity).resubscribeReminderTopic(data, "", false)
            } else {
                val activity = holder.screenHost ?: return
                val data = holder.dataManager.getReminderSettingsPreferences().reminderTime
                (activity as Main2Activity).resubscribeReminderTopic(data, previousLegacy, true)
            }
        } else {
            val activity = holder.screenHost ?: return
            val data = holder.dataManager.getReminderSettingsPreferences().reminderTime
            (activity as Main2Activity).resubscribeReminderTopic(data, previous, false)
        }
    }
}
