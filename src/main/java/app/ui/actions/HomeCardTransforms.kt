package app.ui.actions

import kotlin.coroutines.Continuation

/** The events card's mapping: a pair (calendar permission granted, events) becomes Triple(flag, granted, events). */
class EventsTransform(private val flag: Boolean?, continuation: Continuation<Unit>?) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pair: Any?): Any? = (UpcomingEventsMapper(flag, null) as suspend (Any?) -> Any?)(pair)
}

/** The notes card's mapping: a pair (notes shown, notes) becomes Triple(flag, shown, notes). */
class NotesTransform(private val flag: Boolean?, continuation: Continuation<Unit>?) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pair: Any?): Any? = (UpcomingEventsMapper(flag, null) as suspend (Any?) -> Any?)(pair)
}
