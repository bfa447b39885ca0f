/*
 * Reads go through read, which maps the store's data flow through a query object and takes the
 * first value, so each getter suspends for one current Long instead of observing changes. Writes
 * go through write, one edit of the same store per call.
 */
package app.calendar.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** When notes, birthdays, account settings and the calendar data were last synced, in the user's DataStore. */
open class CalendarNotesRepository(private val userDataStore: DataStore<Preferences>) {
    /** data: the store the sync times are kept in (StoreValueCoroutine edits it). */
    val dataStore: DataStore<Preferences> get() = userDataStore

    suspend fun getLastNoteSync(): Long = read(LastNoteSyncQuery(this, null))

    suspend fun getLastBirthdaySync(): Long = read(LastBirthdaySyncQuery(this, null))

    suspend fun getLastNoteBirthdaySyncApiCall(): Long = read(LastNoteBirthdaySyncQuery(this, null))

    suspend fun getLastAccountSettingsSyncApiCall(): Long = read(LastAccountSettingsSyncQuery(this, null))

    suspend fun getLastCalendarDataVersionCheck(): Long = read(LastCalendarDataVersionQuery(this, null))

    suspend fun setLastBirthdaySync(timestamp: Long) = write(BirthdaySyncTimestampWriter(timestamp, null))

    suspend fun setLastBirthdaySyncDisplay(timestamp: Long) = write(BirthdayDisplaySyncTimestampWriter(timestamp, null))

    suspend fun setLastAccountSettingsSyncApiCall(timestamp: Long) = write(LastSyncTimestampWriter(timestamp, null))

    suspend fun setLastCalendarDataVersionCheck(timestamp: Long) = write(CalendarDataVersionWriter(timestamp, null))

    /**
     * first() stops collecting after one emission. The query arrives as a Function2, the JVM form
     * of a one-argument suspend lambda, hence the cast before map.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun read(query: Function2<Any?, Any?, Any?>): Long =
        userDataStore.data.map(query as suspend (Preferences) -> Long).first()

    /**
     * Each setter runs its own edit, so two setters called in a row are two separate transactions,
     * not one.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun write(writer: Function2<Any?, Any?, Any?>) =
        userDataStore.edit(writer as suspend (MutablePreferences) -> Unit)
}
