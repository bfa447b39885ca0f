/*
 * After a two-second wait, writes the current wall-clock time into the owner's DataStore through a
 * SaveQueryTimestampTask edit.
 */
package app.calendar.settings

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTimestampLambda(private val owner: Cursor2) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000L)
        // Read after the delay, so the stored time falls at least two seconds after the call.
        val currentTime = System.currentTimeMillis()
        owner
            .dataStore
            .edit(
                SaveQueryTimestampTask(
                    owner,
                    currentTime, null
                )
            )
    }
}
