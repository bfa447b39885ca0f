package remindersettings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.data2.invokeSuspendBlock
import app.calendar.settings.PreferenceKeys
import app.calendar.settings.ReminderEnableBlock
import app.calendar.settings.ReminderSettingsRepository
import app.ui.actions.HomeViewModel
import app.ui.actions.ReminderTopicResubscriber
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.velrobex.yunocalendar.R

/**
 * The reminder settings screen's state: the reminder settings as the data manager reads them, and the user's changes,
 * written to the reminder store as the first commit writes it (invokeSuspendBlock; on/off by ReminderEnableBlock, a
 * festival culture by its id among the enabled ids). After a change the settings are read again, the reminder topic
 * is subscribed again and the alarm set for the reminder hour (ReminderTopicResubscriber, as the main screen does as
 * it starts), and the home page reads its alert cards again.
 */
class ReminderSettingsViewModel(private val home: HomeViewModel) : ViewModel() {
    private val repository: ReminderSettingsRepository = home.dataManager.reminderSettingsRepository

    private val _settings = MutableStateFlow<ReminderSettingsPreferences?>(null)
    val settings: StateFlow<ReminderSettingsPreferences?> = _settings.asStateFlow()

    init {
        // read again on each change of the reminder store, also one made elsewhere as the screen opens (the set-up card)
        viewModelScope.launch { repository.preferencesStore.data.collect { _settings.value = home.dataManager.getReminderSettings() } }
    }

    fun setReminderEnabled(enabled: Boolean) = change(ReminderEnableBlock(repository, enabled))

    fun setReminderTime(hour: Int) = change { it[ReminderSettingsRepository.reminderTimeKey] = hour }

    fun setReminderKind(key: Preferences.Key<Boolean>, enabled: Boolean) = change { it[key] = enabled }

    /** The culture's festivals remind while its id is among the enabled ids (the bundled ones until the user picks). */
    @Suppress("UNCHECKED_CAST")
    fun setFestivalCultureEnabled(id: Int, enabled: Boolean) = change { preferences ->
        val key = PreferenceKeys.getSeptenaryKey(repository.context) as Preferences.Key<Set<String>>
        val ids = preferences[key] ?: repository.context.resources.getStringArray(R.array.reminder_default_region_ids).toSet()
        preferences[key] = if (enabled) ids + id.toString() else ids - id.toString()
    }

    private fun change(block: suspend (MutablePreferences) -> Unit) = viewModelScope.launch {
        invokeSuspendBlock(repository.preferencesStore, block)
        _settings.value = home.dataManager.getReminderSettings()
        ReminderTopicResubscriber(home).resubscribe()
        home.onReminderSettingsChanged()
    }

    companion object {
        /** The festival cultures (their ids) whose festivals a user can have remind, in the order of their names. */
        val festivalCultures = listOf(2, 3, 4, 5, 6, 9, 10)
    }
}
