package app.ui.account

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.coroutines.AccountEvent
import app.account.coroutines.AccountScreenUiState
import app.account.coroutines.EditBirthday
import app.account.coroutines.EditName
import app.calendar.data2.CalendarSettings
import app.calendar.time.today
import app.date.CalendarDate
import app.text.ResourceText
import app.text.StringText
import app.ui.helpers.LabelValueRow
import app.ui.helpers.SettingsItem
import com.velrobex.yunocalendar.R
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/** The account screen's events under the name the screen's composables use. */
typealias AccountScreenEvent = app.account.coroutines.AccountEvent

/**
 * The account screen: Back, then, once the account is loaded, its name and birthday (a tap edits each), e-mail, and the
 * rows of its actions (change or reset the password, the referral screen, contact us, log out, delete the account); while
 * it loads, a progress indicator.
 */
@Composable
fun AccountScaffold(
    uiState: AccountScreenUiState,
    onEvent: (AccountScreenEvent) -> Unit,
    onBackClick: () -> Unit,
    context: Context,
) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Button(onClick = onBackClick) { Text(stringResource(R.string.navigation_back)) }
        Text(stringResource(R.string.account_screen_title), Modifier.padding(16.dp))
        if (uiState !is AccountScreenUiState.Success) {
            CircularProgressIndicator()
            return@Column
        }
        val account = uiState.data.account
        LabelValueRow(ResourceText(R.string.account_name), StringText(account.name)) { onEvent(EditName(account.name)) }
        LabelValueRow(ResourceText(R.string.account_email_hint), StringText(account.email)) {}
        val birthday = account.birthday?.let { DateFormat.getDateInstance(DateFormat.LONG).format(Date(it)) }
        LabelValueRow(ResourceText(R.string.reminder_birthday), StringText(birthday ?: context.getString(R.string.account_birthday_none))) {
            // The birthday picker (no day after today) starts at the birthday, or a year ago when none is set
            val today = LocalDate.today()
            val date = account.birthday?.let { Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.currentSystemDefault()).date }
            CalendarSettings.showDatePicker(context, Locale.getDefault(), 0, date ?: today.minus(1, DateTimeUnit.YEAR), today) {
                onEvent(EditBirthday(CalendarDate(it as LocalDate)))
            }
        }
        SettingsItem(ResourceText(R.string.title_activity_create_password)) { onEvent(AccountEvent.ChangePassword) }
        SettingsItem(ResourceText(R.string.title_activity_reset_password)) { onEvent(AccountEvent.ResetPassword) }
        SettingsItem(ResourceText(R.string.referral)) { onEvent(AccountEvent.NavigateReferral) }
        SettingsItem(ResourceText(R.string.cp_contact_us_title)) { onEvent(AccountEvent.ContactUs) }
        SettingsItem(ResourceText(R.string.account_log_out)) { onEvent(AccountEvent.ConfirmLogout) }
        SettingsItem(ResourceText(R.string.account_delete)) { onEvent(AccountEvent.RequestAccountDeletion) }
    }
}

/**
 * The request to delete the account of [email]: what is deleted, Delete (then its confirmation: Delete asks the
 * view model to delete, with the password) and Cancel (back to the account).
 */
@Composable
fun RequestAccountDeletionScaffold(
    email: String,
    isConfirmDialogVisible: MutableState<Boolean>,
    onCancelRequestAccountDeletion: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.account_delete))
        Text(stringResource(R.string.account_delete_request_message, email))
        if (isConfirmDialogVisible.value) {
            Text(stringResource(R.string.account_delete_confirm_title))
            Button(onClick = { isConfirmDialogVisible.value = false; onConfirmClick() }) { Text(stringResource(R.string.account_delete_confirm)) }
            Button(onClick = { isConfirmDialogVisible.value = false }) { Text(stringResource(R.string.account_cancel)) }
        } else {
            Button(onClick = { isConfirmDialogVisible.value = true }) { Text(stringResource(R.string.account_delete)) }
            Button(onClick = onCancelRequestAccountDeletion) { Text(stringResource(R.string.account_cancel)) }
        }
    }
}
