package app.calendar.data2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Edits the preferences of [store] with [block], a suspend (MutablePreferences) -> Unit (a writer lambda). */
@Suppress("UNCHECKED_CAST")
suspend fun invokeSuspendBlock(store: DataStore<*>, block: Any) {
    (store as DataStore<Preferences>).edit(block as suspend (MutablePreferences) -> Unit)
}
