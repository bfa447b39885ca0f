/*
 * Restarts the birthday list content by calling BirthdayUiStateContent again with every captured
 * argument.
 */
package Ef

import app.calendar.data2.BirthdayUiStateContent
import birthdaylist.BirthdayContentUiState
import com.velrobex.calendardatamodel.model.birthday.Birthday

/** BirthdayUiStateContent composed again (its restart, case 3). */
class m_2(
    private val uiState: BirthdayContentUiState,
    private val onSignInClick: () -> Unit,
    private val onBirthdayClick: ((Birthday) -> Unit)?,
    private val onEditClick: (Birthday) -> Unit,
    private val onDeleteClick: (Birthday) -> Unit,
    private val onAddBirthdayClick: () -> Unit,
    private val onSyncClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Bit 0 is set in the stored changed flags, while the defaults mask passes through
        // unchanged; a null onBirthdayClick is handed on as null.
        BirthdayUiStateContent(uiState, onSignInClick, onBirthdayClick, onEditClick, onDeleteClick, onAddBirthdayClick,
            onSyncClick, composer as Z.p_2, changed or 1, defaults)
        return Unit
    }
}
