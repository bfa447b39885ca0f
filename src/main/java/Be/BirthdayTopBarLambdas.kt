/*
 * Builds the pieces of the birthday screen's top bar: the search-mode bar, the three title-bar
 * actions, and a restart of the date-picker dialog. Each class keeps its arguments and draws them
 * when the runtime invokes it.
 */
package Be

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.calendar.data2.DatePickerDialog
import app.calendar.data2.SearchTopBar
import birthdaydialog.BirthdayDialogUiState
import birthdaylist.BirthdayTopBarContent
import com.velrobex.yunocalendar.R

/** The birthday top bar in search mode (case 9): the search field bar with the current search text. */
class i_2(
    private val onExitSearchClick: () -> Unit,
    private val uiState: BirthdayTopBarContent,
    private val onSearch: (String) -> Unit,
    private val focusRequester: q0.o_2,
    private val case: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Only the search text is taken from uiState, and the changed flags are passed as 0.
        SearchTopBar(onExitSearchClick, uiState.searchText, onSearch, focusRequester, composer as Z.p_2, 0)
        return Unit
    }
}

/** The actions of the birthday title bar (case 2): reminder settings, search and add, enabled when the list is idle. */
class b_2(
    private val case: Int,
    private val onReminderClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onAddBirthdayClick: () -> Unit,
    private val isActionsEnabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope and changed arguments are not read; the composer only supplies the context for the
     * labels.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val context = (composer as Z.p_2).context
        // All three buttons share isActionsEnabled, so they are enabled or disabled together, and
        // their labels are read from resources on each composition.
        Button(onReminderClick, enabled = isActionsEnabled) { Text(context.getString(R.string.birthdays_reminder)) }
        Button(onSearchClick, enabled = isActionsEnabled) { Text(context.getString(R.string.birthdays_search)) }
        Button(onAddBirthdayClick, enabled = isActionsEnabled) { Text(context.getString(R.string.birthdays_add)) }
        return Unit
    }
}

/** DatePickerDialog composed again (its restart, case 9). */
class C_2(
    private val uiState: BirthdayDialogUiState,
    private val onDismissRequest: () -> Unit,
    private val onConfirmClick: (Nothing, Nothing, Nothing) -> Unit,
    private val onCancelClick: () -> Unit,
    private val onDatePickerClick: () -> Unit,
    private val changed: Int,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Calls the date-picker dialog again with its captured callbacks, setting bit 0 of the
        // stored changed flags.
        DatePickerDialog(uiState, onDismissRequest, onConfirmClick, onCancelClick, onDatePickerClick, composer as Z.p_2, changed or 1)
        return Unit
    }
}
