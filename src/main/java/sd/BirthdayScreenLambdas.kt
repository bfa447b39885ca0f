/*
 * Function objects behind the birthday screen. The main one composes the top bar, the birthday
 * list and, while their flags are set, the add and edit date dialogs in one column. It keeps the
 * birthday under edit and its date in remembered state, so the edit dialog opens on them. Its
 * callbacks arrive as untyped Function2 values and are cast back when they are called. The other
 * objects repeat BirthdayScreenContent with the same arguments, pass the screen host to the view
 * model, and hold the top bar's slide offsets, back handling, focus and colour.
 */
package sd

import ads.AdsVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.calendar.data2.BirthdayScreenContent
import app.calendar.data2.DatePickerDialog
import birthdaydialog.BirthdayDialogNew
import birthdaydialog.BirthdayDialogWithName
import birthdays.BirthdayUtils
import app.calendar.data2.BirthdayTopBar
import app.calendar.data2.BirthdayUiStateContent
import app.theme.ThemeColors
import birthdaylist.BirthdayContentUiState
import birthdaylist.BirthdayTopBarUiState
import birthdaylist.BirthdayViewModel
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlin.coroutines.Continuation
import screens.ScreenArguments

/**
 * The birthday screen inside its theme: the top bar (title bar or search field) over the birthdays; the add and
 * edit dialogs while they are open.
 */
class p_2(
    private val isAddBirthdayDialogShown: Boolean,
    private val isEditBirthdayDialogShown: Boolean,
    private val topBarUiState: BirthdayTopBarUiState,
    private val onBackClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onExitSearchClick: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onAddBirthdayClick: () -> Unit,
    private val onReminderClick: () -> Unit,
    private val isEmbedded: Boolean,
    private val shouldShowAds: AdsVisibility,
    private val contentUiState: BirthdayContentUiState,
    private val onSignInClick: () -> Unit,
    private val onBirthdayClick: (Birthday) -> Unit,
    private val setOldBirthday: Function2<*, *, *>,
    private val onEditBirthdayClick: (Birthday) -> Unit,
    private val onDeleteBirthdayClick: (Birthday) -> Unit,
    private val onSyncClick: () -> Unit,
    private val searchTextState: Z.X_2<*>,
    private val defaultDateState: Z.X_2<*>,
    private val showDatePicker: Function2<*, *, *>,
    private val onDismissAddBirthdayDialog: () -> Unit,
    private val addBirthday: Function2<*, *, *>,
    private val onDismissEditBirthdayDialog: () -> Unit,
    private val editBirthday: Function2<*, *, *>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Z.p_2
        // The birthday whose edit button was pressed last. The edit dialog shows only while this
        // is not null, so an edit flag set before any edit click draws no dialog.
        val editing = remember { mutableStateOf<Birthday?>(null) }
        // The date the edit dialog starts on, which its picker updates. It is set by the same
        // click as editing, so it is not null whenever the edit dialog shows, and the !! below
        // depend on that.
        val editDate = remember { mutableStateOf<Ni.w_2?>(null) }
        // Wraps onEditBirthdayClick. It records the birthday and its date here and hands the
        // content and dateKey to setOldBirthday, then forwards the click, so this state is set
        // before the caller's handler runs.
        val onEdit: (Birthday) -> Unit = { birthday ->
            editing.value = birthday
            editDate.value = Ni.w_2(BirthdayUtils.getDate(birthday))
            (setOldBirthday as Function2<Any?, Any?, Any?>).invoke(birthday.content, birthday.dateKey)
            onEditBirthdayClick(birthday)
        }
        Column(Modifier.fillMaxWidth()) {
            BirthdayTopBar(topBarUiState, onBackClick, onSearchClick, onExitSearchClick, onSearch, onAddBirthdayClick, onReminderClick, composer, 0)
            // The list gets onEdit rather than onEditBirthdayClick, so an edit from a row passes
            // through the recording step above.
            BirthdayUiStateContent(contentUiState, onSignInClick, onBirthdayClick, onEdit, onDeleteBirthdayClick,
                onAddBirthdayClick, onSyncClick, composer, 0, 0)
            // The add dialog starts on the date held in defaultDateState, and a picked date is
            // written back there, so reopening the picker starts on the last pick.
            if (isAddBirthdayDialogShown) {
                // Cast so that value can be both read and written; the state's type argument is
                // not known here.
                val date = defaultDateState as Z.X_2<Any?>
                // The confirm lambda drops its third argument and passes the name and the picked
                // value's a to addBirthday. onDismissAddBirthdayDialog serves both as the dismiss
                // and as the fourth callback.
                DatePickerDialog(BirthdayDialogNew(date.value as Ni.w_2), onDismissAddBirthdayDialog,
                    { name: String, picked: Ni.w_2, _: Any? -> (addBirthday as Function2<Any?, Any?, Any?>).invoke(name, picked.a) },
                    onDismissAddBirthdayDialog, { pickDate(date.value as Ni.w_2) { date.value = it } }, composer, 0)
            }
            // Read once, so the null check and the dialog use the same birthday.
            val edited = editing.value
            // The dialog needs both the shown flag and a recorded birthday.
            if (isEditBirthdayDialogShown && edited != null) {
                // A birthday with null content opens the dialog with an empty name.
                DatePickerDialog(BirthdayDialogWithName(edited.content ?: "", editDate.value!!), onDismissEditBirthdayDialog,
                    { name: String, picked: Ni.w_2, _: Any? -> (editBirthday as Function2<Any?, Any?, Any?>).invoke(name, picked.a) },
                    onDismissEditBirthdayDialog, { pickDate(editDate.value!!) { editDate.value = it } }, composer, 0)
            }
        }
        return Unit
    }

    /** The view model's date picker at [date]; the date set goes to [onPicked]. */
    @Suppress("UNCHECKED_CAST")
    private fun pickDate(date: Ni.w_2, onPicked: (Ni.w_2) -> Unit) {
        // Builds a Ni.w_2 from the LocalDate the picker reports before calling onPicked; the
        // picker itself is started from date.a.
        val pick: (java.time.LocalDate) -> Unit = { picked -> onPicked(Ni.w_2(picked)) }
        (showDatePicker as Function2<Any?, Any?, Any?>).invoke(date.a, pick)
    }
}

/** BirthdayScreenContent composed again (its restart). */
class q_2(
    private val isEmbedded: Boolean,
    private val shouldShowAds: AdsVisibility,
    private val topBarUiState: BirthdayTopBarUiState,
    private val contentUiState: BirthdayContentUiState,
    private val isAddBirthdayDialogShown: Boolean,
    private val isEditBirthdayDialogShown: Boolean,
    private val onSearchClick: () -> Unit,
    private val onExitSearchClick: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onReminderClick: () -> Unit,
    private val onSignInClick: () -> Unit,
    private val onBirthdayClick: (Birthday) -> Unit,
    private val onAddBirthdayClick: () -> Unit,
    private val showDatePicker: (Nothing, Nothing) -> Unit,
    private val addBirthday: (Nothing, Nothing) -> Unit,
    private val editBirthday: (Nothing, Nothing) -> Unit,
    private val setOldBirthday: (Nothing, Nothing) -> Unit,
    private val onEditBirthdayClick: (Birthday) -> Unit,
    private val onDeleteBirthdayClick: (Birthday) -> Unit,
    private val onDismissAddBirthdayDialog: () -> Unit,
    private val onDismissEditBirthdayDialog: () -> Unit,
    private val onSyncClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Passes changed or 1, which sets the lowest bit of the first flags word: 6 becomes 7, and
        // 7 stays 7. changed1 and changed2 pass through unchanged.
        BirthdayScreenContent(isEmbedded, shouldShowAds, topBarUiState, contentUiState, isAddBirthdayDialogShown,
            isEditBirthdayDialogShown, onSearchClick, onExitSearchClick, onSearch, onReminderClick, onSignInClick,
            onBirthdayClick, onAddBirthdayClick, showDatePicker, addBirthday, editBirthday, setOldBirthday,
            onEditBirthdayClick, onDeleteBirthdayClick, onDismissAddBirthdayDialog, onDismissEditBirthdayDialog,
            onSyncClick, onBackClick, composer as Z.p_2, changed or 1, changed1, changed2)
        return Unit
    }
}

/** The birthday screen's start: the view model takes the screen it shows on. */
class r_2(
    private val viewModel: BirthdayViewModel?,
    private val screenArguments: ScreenArguments?,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        // Runs once per launch. A null view model skips the call, and a null screen host is passed
        // on as null.
        viewModel?.setHost(screenArguments)
        return Unit
    }
}

/** The top bar's slide offsets: the search field comes from and goes to above (b, c), the title bar from and to below (d, e). */
object u_2 {
    /**
     * Each lambda takes the bar's height and returns a vertical offset, negative meaning above.
     * For a height of 56, b and c give -56, and d and e give 56.
     */
    @JvmField val b: (Int) -> Int = { height -> -height }
    @JvmField val c: (Int) -> Int = { height -> -height }
    @JvmField val d: (Int) -> Int = { height -> height }
    @JvmField val e: (Int) -> Int = { height -> height }
}

/** Back in the search field (case 1): clears the search text first, else leaves the search. */
class v_2(
    private val case: Int,
    private val onExitSearchMode: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val searchText: String,
) : Function0<Unit> {
    override fun invoke() {
        // Two-step back: with the text "ab", the first back clears it through onSearch(""), and
        // the second, finding the text empty, calls onExitSearchMode.
        if (searchText.isNotEmpty()) onSearch("") else onExitSearchMode()
    }
}

/** The search field takes the focus when it shows. */
class w_2(private val focusRequester: q0.o_2, completion: Continuation<*>?) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        // Called once each time the effect launches; the block returns Unit at once without
        // suspending.
        focusRequester.b()
        return Unit
    }
}

/** The top bars' container colour: the app's primary colour. */
object A_2 {
    /**
     * Read once, when A_2 is first loaded; a later value of ThemeColors.primaryColor does not
     * change it.
     */
    @JvmField val a: Long = ThemeColors.primaryColor
}
