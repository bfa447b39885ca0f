/*
 * Draws the birthday dialog's cancel button, which hides the dialog through the shared
 * visible-state holder and then runs the caller's cancel handler.
 */
package Fd

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import birthdaydialog.BirthdayDialogUiState
import com.velrobex.yunocalendar.R
import kotlinx.coroutines.CoroutineScope

/** The birthday dialog's cancel button (case 7): closes the dialog. */
@Suppress("UNCHECKED_CAST")
class e_2(
    private val uiState: BirthdayDialogUiState,
    private val coroutineScope: CoroutineScope,
    private val onCancelClick: () -> Unit,
    private val visibleState: Z.X_2<*>,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Button({
            (visibleState as Z.X_2<Any?>).value = false
            onCancelClick()
        }) { Text((composer as Z.p_2).context.getString(R.string.birthdays_cancel)) }
        return Unit
    }
}
