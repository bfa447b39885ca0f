/*
 * Enables reminders by running a ReminderEnableBlock with true through invokeSuspendBlock against
 * the reminder settings repository's preferences store.
 */
package app.ui.actions

import app.calendar.data2.invokeSuspendBlock
import app.calendar.settings.ReminderEnableBlock
import app.calendar.sync.AppDataManager

internal suspend fun SyncContinuation(viewModel: HomeViewModel) {
    invokeSuspendBlock(
        store = (viewModel.dataManager as AppDataManager).reminderSettingsRepository.preferencesStore,
        ReminderEnableBlock(
            (viewModel.dataManager as AppDataManager).reminderSettingsRepository,
            true
        )
    )
}
