/*
 * Draws the holiday screen from HolidayViewModel's two state flows, after pointing the view model
 * at its host and at the route's year and date. On every composition it reads the back-stack
 * arguments and calls setHost and open; open returns at once while the route is unchanged, so
 * recomposition keeps the search text and filters. Action objects bound to the view model feed the
 * buttons. The layout is a scrolling column: a fixed top row, then search controls once the top
 * bar is Success, then a loading text until the list state arrives, after which the filters and
 * festival rows show.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.calendar.data.ClickAction
import app.calendar.data.WidgetEventLambda
import app.ui.actions.BaseScreenHost
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.util.Calendar

/*
 * The holiday screen (its composables are missing from the first commit; the nav graph's holiday routes call it as
 * a.a_2.l): the top bar (back, home, reminder settings, search), the region and month filters, and the festivals of
 * the route's year (holiday/{year}, or holiday/{year}/{yyyyMMdd} for a festival's month) that match them; a
 * festival's title opens its image, its button adds it to the system calendar once confirmed.
 */
@Composable
fun HolidayScreen(
    onBackClick: () -> Unit,
    onHomeClick: () -> Unit,
    onReminderClick: () -> Unit,
    viewModel: HolidayViewModel,
    screenHost: BaseScreenHost?,
) {
    // Arguments come from the nav back stack only when the host is a Main2Activity; for any other
    // host, or null, they are null, so year falls back to the device's current year and date to
    // null.
    val arguments = (screenHost as? Main2Activity)?.navControllerNavigator?.navController?.currentBackStackEntry?.arguments
    // A missing or non-numeric year argument fails toIntOrNull and also falls back to the current
    // calendar year.
    val year = arguments?.getString("year")?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)
    val date = arguments?.getString("date")
    viewModel.setHost(screenHost)
    // A repeated (year, date) pair returns early inside open. A new pair clears the search and
    // sets the month from characters 5-6 of an eight-character date, so MM = 03 gives month 3; any
    // other length gives 0, meaning all months.
    viewModel.open(year, date)
    // the first commit's actions: ClickAction 5-8 (search, exit search, region and month pickers), WidgetEventLambda 16, 19, 20
    // (the search text, add to calendar after a confirmation, the image)
    val onSearchClick = ClickAction(0, viewModel, HolidayViewModel::class.java, "onSearchClick", "onSearchClick()V", 0, 5)
    val onExitSearchClick = ClickAction(0, viewModel, HolidayViewModel::class.java, "onExitSearchClick", "onExitSearchClick()V", 0, 6)
    val onRegionFilterClick = ClickAction(0, viewModel, HolidayViewModel::class.java, "onRegionFilterClick", "onRegionFilterClick()V", 0, 7)
    val onMonthFilterClick = ClickAction(0, viewModel, HolidayViewModel::class.java, "onMonthFilterClick", "onMonthFilterClick()V", 0, 8)
    val onSearch = WidgetEventLambda(1, viewModel, HolidayViewModel::class.java, "onSearch", "onSearch(Ljava/lang/String;)V", 0, 16)
    val onAddToCalendarClick = WidgetEventLambda(1, viewModel, HolidayViewModel::class.java, "onAddToCalendarClick",
        "onAddToCalendarClick(Lcom/velrobex/yunocalendar/revamp/data/model/FestDayItem;)V", 0, 19)
    val onImageClick = WidgetEventLambda(1, viewModel, HolidayViewModel::class.java, "onFestDayItemImageClick",
        "onFestDayItemImageClick(Lcom/velrobex/yunocalendar/revamp/data/model/FestDayItem;)V", 0, 20)
    // collectAsState subscribes during composition and recomposes on each emission. stateFlow
    // starts as Loading; listState starts as null until open sets a year and the combined flows
    // emit.
    val topBar = viewModel.stateFlow.collectAsState().value
    val list = viewModel.listState.collectAsState().value
    // rememberScrollState keeps the scroll position across recompositions.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Row {
            Button(onClick = onBackClick) { Text(stringResource(R.string.holiday_back)) }
            // The title string takes the resolved year as its format argument.
            Text(stringResource(R.string.holiday_title, year))
            Button(onClick = onHomeClick) { Text(stringResource(R.string.holiday_home)) }
            Button(onClick = onReminderClick) { Text(stringResource(R.string.holiday_reminder_settings)) }
        }
        // Search controls appear only after the view model switches the top bar to Success, which
        // its init does once listState first holds a value.
        if (topBar is HolidayScreenTopBarUiState.Success) {
            val search = topBar.topBar
            if (search.isSearchMode) {
                Row {
                    // The field shows searchText from the top-bar state rather than local state,
                    // so typed text appears only as far as that state is updated from onSearch.
                    TextField(search.searchText, { onSearch(it) }, placeholder = stringResource(R.string.holiday_search_hint))
                    Button(onClick = { onExitSearchClick() }) { Text(stringResource(R.string.holiday_exit_search)) }
                }
            } else {
                Button(onClick = { onSearchClick() }) { Text(stringResource(R.string.holiday_search)) }
            }
        }
        // Null means no list state has been produced yet for the current year.
        if (list == null) {
            Text(stringResource(R.string.holiday_loading))
        } else {
            val context = LocalContext.current
            Row {
                Button(onClick = { onRegionFilterClick() }) {
                    // A null region, from neither a picked region nor a matching home-page region
                    // key, shows the all-regions label.
                    Text(list.region?.getName(context) ?: stringResource(R.string.holiday_all_regions))
                }
                Button(onClick = { onMonthFilterClick() }) {
                    // months[0] is the all-months entry and indices 1-12 are month names, so month
                    // 3 shows months[3], the third month's name.
                    Text(viewModel.months[list.month].resolve(context))
                }
            }
            // With no matching festivals the forEach below draws nothing, so this text is the only
            // row.
            if (list.festivals.isEmpty()) Text(stringResource(R.string.holiday_none))
            list.festivals.forEach { item ->
                Row {
                    // The whole date-and-title text is clickable and passes this item to the image
                    // action.
                    Text("${item.dateText}  ${item.title}", Modifier.clickable { onImageClick(item) })
                    // The button hands this exact item to the add-to-calendar action.
                    Button(onClick = { onAddToCalendarClick(item) }) { Text(stringResource(R.string.home_add_to_calendar)) }
                }
            }
        }
    }
}
