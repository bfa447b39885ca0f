/*
 * Turns a query into UI states. A blank query yields only the loading state. Otherwise the ready
 * state comes first, then the error state for no matches or a state carrying the results.
 */
package app.ui.actions

import app.calendar.sync.AppDataManager
import kotlinx.coroutines.flow.FlowCollector

suspend fun search(
    collector: FlowCollector<Any>,
    query: String,
    owner: HomeViewModel,
    limit: Int,
    allowPartial: Boolean,
    caseSensitive: Boolean,
    exactMatch: Boolean,
    wholeWord: Boolean,
) {
    if (query.isBlank()) {
        collector.emit(CalendarLoadingState)
    } else {
        collector.emit(CalendarReadyState)
        // The query is trimmed, so " tea " searches for "tea".
        val results = (owner.dataManager as AppDataManager).search(
            query.trim(),
            limit,
            allowPartial,
            caseSensitive,
            exactMatch,
            wholeWord
        )
        if (results.isEmpty()) {
            collector.emit(CalendarErrorState)
        } else {
            collector.emit(CalendarUiState(results))
        }

    }
}
