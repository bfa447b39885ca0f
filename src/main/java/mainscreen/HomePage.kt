package mainscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import app.ui.actions.HomeViewModel
import app.ui.drawer.DrawerMenuItem
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem

/*
 * The home page of the main screen (its own composable is missing from the first commit): today, and the upcoming
 * festivals (with their add-to-calendar buttons), long weekends and device events of the region shown, from HomeViewModel's home flows;
 * a festival opens its image, or is added to the device calendar (the holiday and birthday screens that "view all"
 * would open are not in the first commit). Above them the alert cards with their button
 * and dismissal, below them the drawer menu's entries. The onboarding page shows the onboarding texts
 * the activity was started with, and its button goes on to the home page.
 */

@Composable
fun HomePage(
    viewModel: HomeViewModel,
    onFestDayImageClick: (FestDayItem) -> Unit,
    onAddFestDayToCalendar: (FestDayItem) -> Unit,
    banner: @Composable () -> Unit,
) {
    val today = viewModel.todayInfo.collectAsState().value
    val holidays = viewModel.holidays.collectAsState().value.second
    val longWeekends = viewModel.longWeekends.collectAsState().value.second
    val events = viewModel.customEvents.collectAsState().value.third
    val alerts = viewModel.uiState.collectAsState().value.alerts
    Column(Modifier.verticalScroll(rememberScrollState())) {
        if (today != null) Text("${today.day}-${today.month}-${today.year}")
        alerts.forEach { alert ->
            Row {
                Text(stringArrayResource(R.array.home_alert_titles)[alert.type.ordinal])
                alert.message?.let { Text(it.resolve(LocalContext.current)) }
                Button(onClick = alert.onAction) { Text(stringResource(R.string.home_alert_open)) }
                Button(onClick = alert.onDismiss) { Text(stringResource(R.string.home_alert_dismiss)) }
            }
        }
        banner()
        Section(stringResource(R.string.home_upcoming_festivals)) {
            holidays.forEach { FestDayRow(it, onFestDayImageClick, onAddFestDayToCalendar) }
        }
        if (longWeekends.isNotEmpty()) {
            Section(stringResource(R.string.home_long_weekends)) { longWeekends.forEach { Text(zodiac.longWeekendText(it)) } }
        }
        if (events.isNotEmpty()) {
            Section(stringResource(R.string.home_upcoming_events)) { events.forEach { Text((it as NcCalendarEvent).title.orEmpty()) } }
        }
        Section(stringResource(R.string.home_menu)) {
            val labels = stringArrayResource(R.array.home_menu_items)
            DrawerMenuItem.entries.forEach { item ->
                Button(onClick = { viewModel.onMenuItemClick(item) }) { Text(labels[item.ordinal]) }
            }
        }
        app.ui.actions.GeneralSearch(viewModel) // day
    }
}

@Composable
private fun Section(title: String, content: @Composable () -> Unit) {
    Column(Modifier.padding(8.dp)) {
        Text(title)
        content()
    }
}

@Composable
private fun FestDayRow(item: FestDayItem, onImageClick: (FestDayItem) -> Unit, onAddToCalendar: (FestDayItem) -> Unit) {
    Row {
        Text("${item.dateText}  ${item.title}", Modifier.clickable { onImageClick(item) })
        Button(onClick = { onAddToCalendar(item) }) { Text(stringResource(R.string.home_add_to_calendar)) }
    }
}

@Composable
fun OnBoardingPage(title: String?, body: String?, onStart: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        title?.let { Text(it) }
        body?.let { Text(it) }
        Button(onClick = onStart) { Text(stringResource(R.string.home_start)) }
    }
}
