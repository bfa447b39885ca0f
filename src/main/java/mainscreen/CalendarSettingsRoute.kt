package mainscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.calendar.sync.AppDataManager
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import de.CalendarSettingsComposables
import kotlinx.coroutines.launch
import settings.screen.AccountSettingsUpdateCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle

/** The switches of the calendar settings screen: a label and the account setting it reads and changes. */
private val calendarSwitches: List<Triple<Int, (AccountSettings) -> Boolean, (AccountSettings, Boolean) -> AccountSettings>> = listOf(
    Triple(R.string.calendar_settings_festival_label, { it.enableFestivalLabel }, { s, on -> s.copy(enableFestivalLabel = on) }),
    Triple(R.string.calendar_settings_colour_coded, { it.enableColourCodedFestivalBackground }, { s, on -> s.copy(enableColourCodedFestivalBackground = on) }),
    Triple(R.string.calendar_settings_festival_image, { it.enableCalendarFestivalImage }, { s, on -> s.copy(enableCalendarFestivalImage = on) }),
    // the home page's display settings: its upcoming festivals and device events sections
    Triple(R.string.calendar_settings_show_festivals, { it.showFestivalsView }, { s, on -> s.copy(showFestivalsView = on) }),
    Triple(R.string.calendar_settings_show_events, { it.showPersonalEventsView }, { s, on -> s.copy(showPersonalEventsView = on) }),
)

/**
 * The calendar settings route (Settings' calendar settings item, SettingsClickHandler 1, navigates to it): the
 * preview section (CalendarSettingsComposables.CalendarSettingsSection) drawn with the account settings, this month's
 * weekdays from the account's first day of the week, and the upcoming festivals of the home page; its header switch
 * is the alternate calendar style. Below it a switch for each setting the preview shows. A change is stored by the
 * settings' update coroutine (AccountSettingsUpdateCoroutine), which marks the account settings as changed here and
 * to be backed up (the upload worker sends them when an account is signed in).
 */
@Composable
fun CalendarSettingsRoute(activity: Main2Activity) {
    val viewModel = activity.getViewModel()
    val dataManager = viewModel.dataManager as AppDataManager
    val settings = dataManager.observeSettings().collectAsState(AccountSettings()).value
    val festivals = viewModel.holidays.collectAsState().value.second
    val locale = dataManager.getLocale()
    val today = LocalDate.now()
    val dayLabels = (0 until 7).map { DayOfWeek.of((settings.calendarFirstDayOfWeek - 1 + it) % 7 + 1).getDisplayName(TextStyle.SHORT, locale) }
    val monthTitle = today.month.getDisplayName(TextStyle.FULL_STANDALONE, locale) + " " + today.year
    val change = { changed: AccountSettings ->
        activity.lifecycleScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { AccountSettingsUpdateCoroutine(dataManager, null).invoke(changed, it) }
        }
        Unit
    }
    val none = functions.ClickAction { Unit }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        CalendarSettingsComposables.CalendarSettingsSection(
            object : layout.ColumnContentScope {}, functions.ClickCallback { Unit }, stringResource(R.string.calendar_settings_preview),
            none, none, dayLabels, functions.Function2 { _, _ -> Unit }, today.dayOfMonth, festivals, settings, monthTitle, null, null,
            none, none, functions.ClickAction { change(settings.copy(calendarStyle = if (settings.calendarStyle == 2) 1 else 2)) },
            "", stringResource(R.string.calendar_settings_alternate_style), "", true, settings.calendarStyle == 2, none,
            currentComposer as runtime.Composer, 0, 0, 0, 0,
        )
        calendarSwitches.forEach { (label, isOn, turned) ->
            Row {
                Text(stringResource(label))
                Switch(isOn(settings), { on -> change(turned(settings, on)) })
            }
        }
    }
}
