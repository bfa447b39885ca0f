package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/** The body of the events flow: emits what the device events flow [events] emits (pairs of granted and events). */
class EventsCollectBlock(
    private val events: Flow<Any?>,
    continuation: Continuation<Unit>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(events)
    }
}
