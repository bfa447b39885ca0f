/*
 * Reads one snapshot of the region repository's preference store, falling back to empty
 * preferences when the read throws an IOException.
 */
package app.calendar.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import java.io.IOException

class SettingsLoadLambda(private val settingsHolder: CalendarRegionRepository) {

    suspend operator fun invoke(scope: CoroutineScope): Preferences {
        // first() suspends until the store emits once, then stops collecting, so callers get a
        // single value rather than a stream; mapLatest passes each value through unchanged.
        return settingsHolder.store.data
            // Read errors fall back to empty preferences; anything else is rethrown.
            .catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
            .mapLatest { prefs -> prefs }
            .first()
    }
}
