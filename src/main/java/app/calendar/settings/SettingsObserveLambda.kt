/*
 * Returns the reminder settings as they stand at call time, the first value of the repository's
 * settings flow, which yields empty preferences on read IOExceptions.
 */
package app.calendar.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class SettingsObserveLambda(private val repository: ReminderSettingsRepository) {

    suspend operator fun invoke(scope: CoroutineScope): Preferences {
        return repository.createSettingsFlow()
            .mapLatest { prefs -> prefs }
            .first()
    }
}
