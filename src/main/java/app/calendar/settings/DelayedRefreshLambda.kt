/*
 * Waits one second, then pairs the latest values of the owner's event and updates flows on the IO
 * dispatcher, suspending until the combined flow completes and dropping each pair.
 */
package app.calendar.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class DelayedRefreshLambda(private val owner: Cursor2) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        combine(owner.createFlow(), owner.updatesFlow) { events, updates ->
            events to updates
        }
            .flowOn(Dispatchers.IO)
            .collect { it }
    }
}
