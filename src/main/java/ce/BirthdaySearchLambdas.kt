/*
 * Compose lambdas of the birthday top bar. b2_2 composes BirthdayTopBar again with the arguments
 * it captured, p2_2 draws the search field and hands its view to the focus requester, and r2_2
 * draws the clear button of the search bar. Each returns Unit and takes the composer as Z.p_2.
 */
package ce

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import app.calendar.data2.BirthdayTopBar
import birthdaylist.BirthdayTopBarUiState
import com.velrobex.yunocalendar.R

/** BirthdayTopBar composed again (its restart). */
class b2_2(
    private val uiState: BirthdayTopBarUiState,
    private val onBackClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onExitSearchClick: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val onAddBirthdayClick: () -> Unit,
    private val onReminderClick: () -> Unit,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // The changed flags captured with the lambda are passed on with bit 0 set; changedArg is
        // not used.
        BirthdayTopBar(uiState, onBackClick, onSearchClick, onExitSearchClick, onSearch, onAddBirthdayClick, onReminderClick,
            composer as Z.p_2, changed or 1)
        return Unit
    }
}

/** The search bar's title (case 2): the search field, which the focus requester focuses; each edit searches. */
class p2_2(
    private val searchText: String,
    private val focusRequester: q0.o_2,
    private val onSearch: (String) -> Unit,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val p = composer as Z.p_2
        TextField(searchText, onSearch, placeholder = p.context.getString(R.string.birthdays_search_hint))
        // Takes the node's last child as the field's view, so this must run right after TextField
        // has added its view.
        focusRequester.view = p.currentNode().getChildAt(p.currentNode().childCount - 1)
        return Unit
    }
}

/** The search bar's action (case 2): clears the search text while there is one. */
class r2_2(private val searchText: String, private val onSearch: (String) -> Unit, private val case: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (searchText.isNotEmpty()) {
            // An empty search text draws no button. A click passes the empty string to onSearch,
            // the same callback each field edit uses, so the search is cleared.
            Button({ onSearch("") }) { Text((composer as Z.p_2).context.getString(R.string.birthdays_clear_search)) }
        }
        return Unit
    }
}
