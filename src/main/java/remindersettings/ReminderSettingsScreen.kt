package remindersettings

import android.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.settings.ReminderSettingsRepository
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/*
 * The reminder settings screen (missing from the first commit; Main2Activity.navigateToReminderSettings opens it):
 * reminders on or off, the hour reminders are posted from (a list of hours), whether holidays, birthdays and the lunar
 * 1st and 15th remind, and which festival cultures' festivals remind. Back leaves it.
 */
@Composable
fun ReminderSettingsScreen(activity: Main2Activity, onBack: () -> Unit) {
    val viewModel = remember { ReminderSettingsViewModel(activity.androidViewModel) }
    C3.y_2.a(true, onBack, currentComposer, 0, 0)
    val settings = viewModel.settings.collectAsState().value ?: return
    Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.settings_item_reminder_settings))
        SwitchRow(stringResource(R.string.reminder_settings_enabled), settings.reminderEnabled) { viewModel.setReminderEnabled(it) }
        val hours = (0..23).map { "%02d:00".format(it) }
        val timeTitle = stringResource(R.string.reminder_settings_time)
        Row(Modifier.clickable {
            AlertDialog.Builder(activity).setTitle(timeTitle)
                .setItems(hours.toTypedArray()) { _, hour -> viewModel.setReminderTime(hour) }.show()
        }) {
            Text(timeTitle)
            Text(hours[settings.reminderTime])
        }
        SwitchRow(stringResource(R.string.reminder_settings_holidays), settings.reminderHolidays) {
            viewModel.setReminderKind(ReminderSettingsRepository.reminderHolidaysKey, it)
        }
        SwitchRow(stringResource(R.string.reminder_settings_birthdays), settings.reminderBirthdays) {
            viewModel.setReminderKind(ReminderSettingsRepository.reminderBirthdaysKey, it)
        }
        SwitchRow(stringResource(R.string.reminder_settings_chinese_first_n_fifteen), settings.reminderChineseFirstNFifteen) {
            viewModel.setReminderKind(ReminderSettingsRepository.reminderChineseFirstNFifteenKey, it)
        }
        val cultures = stringArrayResource(R.array.reminder_settings_cultures)
        ReminderSettingsViewModel.festivalCultures.forEachIndexed { index, id ->
            SwitchRow(cultures[index], id in settings.enabledIds) { viewModel.setFestivalCultureEnabled(id, it) }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row {
        Text(label)
        Switch(checked, onCheckedChange)
    }
}
