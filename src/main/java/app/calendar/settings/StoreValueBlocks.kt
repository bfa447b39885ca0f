package app.calendar.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

/** Edit blocks of the notes repository's store (updateDataStore): the last notes sync time, given as text. */
class StoreValueBlock(private val value: String, @Suppress("UNUSED_PARAMETER") unused: Any?) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey("LAST_NOTE_SYNC")] = value.toLong()
    }
}

/** The last birthdays sync time, given as text. */
class StoreAltValueBlock(private val value: String, @Suppress("UNUSED_PARAMETER") unused: Any?) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey("LAST_BIRTHDAY_SYNC")] = value.toLong()
    }
}
