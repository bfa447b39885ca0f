/*
 * Turns each upstream value into a new inner flow and emits all of it into the collector. Mode 0
 * maps the repository's events stream through EventsTransform. Any other mode combines the notes
 * source's shared state with a state flow of queried notes and maps the result through
 * NotesTransform. Both paths cast the repository to CalendarRepositoryImpl.
 */
package app.ui.actions

import database.NotesDataSourceImpl
import database.NotesQueryBlock
import flows.CombineBlock
import flowsupport.IndexedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import repository.CalendarRepository
import repository.CalendarRepositoryImpl
import repository.EventsCollectBlock
import kotlin.coroutines.Continuation

/**
 * For every upstream value, emits all values of the events flow ([mode] 0)
 * or of the combined notes flow (any other mode).
 */
class SuspendCollector(
    continuation: Continuation<Unit>?,
    val viewModel: CalendarRepository,
    val flag: Boolean?,
    val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val modeRepo = viewModel as CalendarRepositoryImpl
                // The event stream is observed with an empty string argument and wrapped before
                // mapping; mapLatest cancels a running EventsTransform when a newer value arrives.
                val api = modeRepo.observeEvents("")
                val r0 = EventsCollectBlock(api, null)
                val a0 = IndexedFlow(r0, 2)
                val r1 = a0.mapLatest(EventsTransform(flag, null))
                collector.emitAll(r1)
            }

            else -> {
                val calendarNotesRepo = viewModel as CalendarRepositoryImpl
                val notesSource = calendarNotesRepo.notesDataSource
                val sharedState = (notesSource as NotesDataSourceImpl).sharedState
                val calendarNotesDb = notesSource as NotesDataSourceImpl
                coroutineScope {
                    val cncs = calendarNotesDb.observeNotes().mapLatest(NotesQueryBlock(10, null, calendarNotesDb))
                    // The state flow starts sharing with its first collector and holds an empty
                    // list until then. It runs in this scope's Job with the rest of the data
                    // source scope's context, so the coroutineScope block ends only when it is
                    // cancelled.
                    val r0 = cncs.stateIn(
                        this + calendarNotesDb.scope.coroutineContext.minusKey(Job),
                        SharingStarted.Lazily,
                        emptyList()
                    )
                    val nts = combine(sharedState, r0, CombineBlock(3, 2, null))
                    val r1 = nts.mapLatest(NotesTransform(flag, null))
                    collector.emitAll(r1)
                }
            }
        }
    }

}
