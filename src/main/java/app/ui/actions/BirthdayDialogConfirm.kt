/*
 * Builds the birthday dialog's confirm button as a composable lambda. The typed name is trimmed
 * and enables the button only when it is non-empty. A click hides the dialog, then passes the
 * name, the date and the ui state to onConfirmClick.
 */
package app.ui.actions

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import birthdaydialog.BirthdayDialogUiState
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.CoroutineScope

/** The birthday dialog's confirm button: with a name typed, closes the dialog and hands on (name, date, dialog). */
@Suppress("UNCHECKED_CAST")
class B2_2(
    private val coroutineScope: CoroutineScope,
    private val visibleState: Z.X_2<*>,
    private val nameState: Z.X_2<*>,
    private val onCancelClick: () -> Unit,
    private val onConfirmClick: Function3<*, *, *, *>,
    private val uiState: BirthdayDialogUiState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Trimming means a name of only spaces gives "" and leaves the button disabled.
        val name = (nameState.value as Z0.B_2).a.toString().trim()
        // Visibility is set to false before onConfirmClick runs.
        Button({
            (visibleState as Z.X_2<Any?>).value = false
            (onConfirmClick as Function3<Any?, Any?, Any?, Any?>).invoke(name, uiState.date, uiState)
        }, enabled = name.isNotEmpty()) { Text((composer as Z.p_2).context.getString(R.string.birthdays_save)) }
        return Unit
    }
}
