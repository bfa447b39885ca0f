package Wd

import app.calendar.data2.NotesTopAppBar
import birthdaylist.BirthdayTopBarContent
import com.velrobex.yunocalendar.R
import message.MessageSource

/** The birthday top bar out of search mode (case 3): the title bar with back and the actions. */
class B_2(
    private val uiState: BirthdayTopBarContent,
    private val onBackClick: () -> Unit,
    private val onReminderClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onAddBirthdayClick: () -> Unit,
    private val case: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        NotesTopAppBar(MessageSource(R.string.birthdays_title), uiState.isActionsEnabled, onBackClick, onReminderClick,
            onSearchClick, onAddBirthdayClick, composer as Z.p_2, 0)
        return Unit
    }
}
