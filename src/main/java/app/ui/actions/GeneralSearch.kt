package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.data.ClickAction
import app.region.RegionNames
import com.velrobex.yunocalendar.R

/*
 * The home page's general search (its own composable is missing from the first commit): the search button opens it
 * (ClickAction 24, which also sets its year and region filters) or closes it (onExitSearch); its field's query runs
 * SearchContinuation's search through HomeViewModel in the filters' year and region, which only premium can change;
 * a festival found opens its day's details.
 */
@Composable
fun GeneralSearch(viewModel: HomeViewModel) {
    val open = viewModel.isSearchActive.collectAsState().value
    Column {
        Button(onClick = {
            if (open) viewModel.onExitSearch()
            else ClickAction(0, viewModel, HomeViewModel::class.java, "onGeneralSearchClick", "onGeneralSearchClick()V", 0, 24).invoke()
        }) { Text(stringResource(R.string.day_search)) }
        if (open) {
            val filters = viewModel.searchState.collectAsState().value
            Row {
                if (filters.showYearFilter) Button(onClick = { viewModel.onSearchFilterClick(0) }) { Text(filters.selectedYearLabel) }
                if (filters.showRegionFilter) Button(onClick = { viewModel.onSearchFilterClick(1) }) {
                    Text(filters.selectedRegion?.let { RegionNames.displayName(it, viewModel.dataManager.getLanguageCode()) }.orEmpty())
                }
            }
            TextField(viewModel.generalSearchQuery.collectAsState().value, { viewModel.generalSearchQuery.value = it },
                placeholder = stringResource(R.string.day_search_hint))
            when (val state = viewModel.generalSearchState.collectAsState().value) {
                CalendarReadyState -> Text(stringResource(R.string.day_search_searching))
                CalendarErrorState -> Text(stringResource(R.string.day_search_no_results))
                is CalendarUiState -> state.results.forEach { item ->
                    Text("${item.dateText}  ${item.title}", Modifier.clickable {
                        viewModel.activity?.navigateToCalendarCellDetails(item.year, item.month, item.day)
                    })
                }
            }
        }
    }
}
