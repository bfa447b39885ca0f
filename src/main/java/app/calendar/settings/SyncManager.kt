package app.calendar.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/** The sync state: the calendar settings' stored value and, through its base, the sync timestamps. */
class SyncManager(
    private val calendarSettingsDataStore: DataStore<Preferences>,
    userDataStore: DataStore<Preferences>
) : CalendarNotesRepository(userDataStore) {

    /** The stored value, 0 when none is stored. */
    @Suppress("UNCHECKED_CAST")
    suspend fun readValue(): Long =
        calendarSettingsDataStore.data.mapLatest(LongSettingReader(this, null) as suspend (Preferences) -> Long).first()

    /** The stored value as it changes (each store is a sync the screens hear of). */
    @Suppress("UNCHECKED_CAST")
    val syncEvents: Flow<Long> =
        calendarSettingsDataStore.data.mapLatest(LongSettingReader(this, null) as suspend (Preferences) -> Long)

    @Suppress("UNCHECKED_CAST")
    suspend fun storeValue(value: Long?) {
        calendarSettingsDataStore.edit(LongSettingWriter(value!!, null) as suspend (MutablePreferences) -> Unit)
    }
}
