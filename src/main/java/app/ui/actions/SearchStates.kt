package app.ui.actions

import com.velrobex.yunocalendar.revamp.data.model.FestDayItem

// The general search's states (SearchContinuation): no query, searching, nothing found, the festivals found.

object CalendarLoadingState : SearchResultsState()

object CalendarReadyState : SearchResultsState()

object CalendarErrorState : SearchResultsState()

data class CalendarUiState(val results: List<FestDayItem>) : SearchResultsState()
