/*
 * Runs a caller's non-suspending change on a Preferences DataStore inside edit, which applies it
 * as one atomic read-modify-write and suspends until it is stored.
 */
package app.calendar.data2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Applies [transform] to the store's preferences. */
suspend fun updateDataStore(dataStore: DataStore<Preferences>, transform: (MutablePreferences) -> Unit) {
    dataStore.edit { transform(it) }
}
