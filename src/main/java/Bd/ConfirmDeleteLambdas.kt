/*
 * Draws either the delete button or the cancel button of the delete confirmation, chosen by the
 * case number.
 */
package Bd

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import birthdaydialog.ConfirmDialogUiState
import com.velrobex.yunocalendar.R

/**
 * The delete confirmation's buttons: case 27 delete, handing on the birthday's (name, date key, key); case 28
 * cancel.
 */
@Suppress("UNCHECKED_CAST")
class e_2(private val case: Int, private val uiState: ConfirmDialogUiState, private val onClick: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val context = (composer as Z.p_2).context
        val birthday = uiState.birthday
        // The case decides how onClick is cast: with 27 it must take three values, otherwise none,
        // or the click throws a ClassCastException.
        if (case == 27) {
            // The birthday object read at composition is the one whose name, date key and key are
            // passed on.
            Button({ (onClick as Function3<Any?, Any?, Any?, Any?>).invoke(birthday.content, birthday.dateKey, birthday.key) }) {
                Text(context.getString(R.string.birthdays_delete))
            }
        } else {
            Button({ (onClick as Function0<Any?>).invoke() }) { Text(context.getString(R.string.birthdays_cancel)) }
        }
        return Unit
    }
}
