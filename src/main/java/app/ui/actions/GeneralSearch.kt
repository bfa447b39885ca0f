package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velrobex.yunocalendar.R

/*
 * The home page's general search (its own composable is missing from the first commit): the search button opens a
 * field whose query runs SearchContinuation's search through HomeViewModel; a festival found opens its day's details.
 */
@Composable
fun GeneralSearch(viewModel: HomeViewModel) {
    val open = remember { mutableStateOf(false) }
    Column {
        Button(onClick = { open.value = !open.value }) { Text(stringResource(R.string.day_search)) }
        if (open.value) {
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
