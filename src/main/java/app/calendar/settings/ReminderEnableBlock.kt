package app.calendar.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.velrobex.yunocalendar.R

/**
 * Turns the reminders on or off in the reminder settings: on stores the bundled regions when none is chosen (a chosen
 * list stays), off stores none.
 */
class ReminderEnableBlock(
    private val repository: ReminderSettingsRepository,
    private val enabled: Boolean,
) : suspend (MutablePreferences) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = PreferenceKeys.getSeptenaryKey(repository.context) as Preferences.Key<Set<String>>
        if (!enabled) {
            preferences[key] = emptySet()
        } else if (preferences[key].isNullOrEmpty()) {
            preferences[key] = repository.context.resources.getStringArray(R.array.reminder_default_region_ids).toSet()
        }
    }
}
