package app.ui.actions

import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import com.velrobex.yunocalendar.revamp.ui.holiday.observedIn

// The general search's states (SearchContinuation): no query, searching, nothing found, the festivals found.

object CalendarLoadingState : SearchResultsState()

object CalendarReadyState : SearchResultsState()

object CalendarErrorState : SearchResultsState()

data class CalendarUiState(val results: List<FestDayItem>) : SearchResultsState()

/** The general search's filters (ClickAction 24): the year and region searched, the filters shown, and whether they can be changed. */
data class GeneralSearchState(
    val selectedYear: Int = 0,
    val selectedYearLabel: String = "",
    val selectedRegion: Region? = null,
    val showSearchBar: Boolean = false,
    val showYearFilter: Boolean = false,
    val showRegionFilter: Boolean = false,
    val premiumFilterEnabled: Boolean = false,
    val premiumSearchEnabled: Boolean = false,
)

/** The festivals of [found] in the filters' year and region, at most 100 (none: nothing found); other states as they are. */
fun GeneralSearchState.narrow(found: Any): Any {
    if (found !is CalendarUiState) return found
    val results = found.results.filter { it.year == selectedYear && it.observedIn(selectedRegion) }.take(100)
    return if (results.isEmpty()) CalendarErrorState else CalendarUiState(results)
}
