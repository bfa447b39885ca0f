package mainscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.launch

/**
 * The home screen settings route (Settings' home screen item, SettingsClickHandler 8, navigates to it; its screen is
 * missing from the first commit): a switch for each upcoming section of the home page that its Hide turns off, so a
 * hidden one shows again: notes and birthdays as the home page stores them, events and festivals as the account's
 * display settings.
 */
@Composable
fun HomeSettingsRoute(activity: Main2Activity) {
    val viewModel = activity.getViewModel()
    val section = { name: String -> { on: Boolean -> if (on) viewModel.showSection(name) else viewModel.hideSection(name) } }
    val display = { on: Boolean, events: Boolean ->
        activity.lifecycleScope.launch {
            viewModel.changeAccountSettings { if (events) it.copy(showPersonalEventsView = on) else it.copy(showFestivalsView = on) }
        }
        Unit
    }
    val switches = listOf(
        Triple(R.string.home_section_notes, viewModel.notesState.collectAsState().value.first, section("notes")),
        Triple(R.string.home_section_birthdays, viewModel.birthdaysState.collectAsState().value.first, section("birthdays")),
        Triple(R.string.home_section_events, viewModel.calendarEventsState.collectAsState().value.first) { on: Boolean -> display(on, true) },
        Triple(R.string.home_section_festivals, viewModel.festivalsState.collectAsState().value.first) { on: Boolean -> display(on, false) },
    )
    Column {
        Text(stringResource(R.string.settings_item_home_screen))
        switches.forEach { (label, shown, turned) ->
            Row {
                Text(stringResource(label))
                Switch(shown, turned)
            }
        }
    }
}
