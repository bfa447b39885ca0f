/*
 * Holds the composable lambdas for the search top bar's restart, a title bar's title, the birthday
 * dialog's name field and the delete confirmation's texts. Each class implements Function2, casts
 * its first argument to the composer Z.p_2 and returns Unit. The values it composes with are
 * captured in its constructor fields.
 */
package he

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import birthdaydialog.BirthdayDialogUiState
import birthdaydialog.ConfirmDialogUiState
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.CoroutineScope
import shared.SharedUi
import app.calendar.data2.SearchTopBar
import uitext.UiText
import uitext.asString

/** SearchTopBar composed again (its restart, case 1). */
class w0_2(
    private val onExitSearchMode: () -> Unit,
    private val searchText: String,
    private val onSearch: (String) -> Unit,
    private val focusRequester: q0.o_2,
    private val changed: Int,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // The captured changed flags get their lowest bit set before SearchTopBar is composed
        // again with the same arguments.
        SearchTopBar(onExitSearchMode, searchText, onSearch, focusRequester, composer as Z.p_2, changed or 1)
        return Unit
    }
}

/** A title bar's title (case 3): the title text. */
class u0_2(private val title: UiText, private val case: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(title.asString(composer as Z.p_2))
        return Unit
    }
}

/** The birthday dialog's text: the name field (focused as the dialog opens); each edit goes into the name state. */
@Suppress("UNCHECKED_CAST")
class u_2(
    private val uiState: BirthdayDialogUiState,
    private val onDismissRequest: () -> Unit,
    private val visibleState: Z.X_2<*>,
    private val focusRequester: q0.o_2,
    private val keyboardController: L0.O0_2,
    private val nameState: Z.X_2<*>,
    private val coroutineScope: CoroutineScope,
    private val onCancelClick: () -> Unit,
    private val onConfirmClick: Function3<*, *, *, *>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val p = composer as Z.p_2
        // The name state holds a Z0.B_2, and its a field is read as the text the field shows.
        val name = (nameState.value as Z0.B_2).a.toString()
        // Each edit stores a new Z0.B_2 built from the edited text, K3.f_2.k(length, length) and
        // 4. The field shows the name hint as its placeholder.
        TextField(name, { text -> (nameState as Z.X_2<Any?>).value = Z0.B_2(text, K3.f_2.k(text.length, text.length), 4) },
            placeholder = p.context.getString(R.string.birthdays_name_hint))
        // After the field is composed, the focus requester is pointed at the last child of the
        // composer's current node, which is the newest child added.
        focusRequester.view = p.currentNode().getChildAt(p.currentNode().childCount - 1)
        return Unit
    }
}

/** The delete confirmation's title (case 0) and text, the birthday's name and date (case 1). */
class y_2(private val uiState: ConfirmDialogUiState, private val case: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val context = (composer as Z.p_2).context
        // Case 0 gives the title, and every other case gives the text.
        if (case == 0) {
            Text(context.getString(R.string.birthdays_delete_title))
        } else {
            val birthday = uiState.birthday
            // A null content gives an empty name, so the text then starts with ", ". For example,
            // content "Anna" gives "Anna, " followed by the date formatted in the configuration's
            // first locale.
            Text((birthday.content ?: "") + ", " + SharedUi.birthdayDateText(birthday, context.resources.configuration.locales[0]))
        }
        return Unit
    }
}
