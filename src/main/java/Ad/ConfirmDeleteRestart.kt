/*
 * Restarts the delete-confirmation dialog by calling it again with the arguments it was first
 * composed with.
 */
package Ad

import app.calendar.data2.ConfirmDeleteDialog
import birthdaydialog.ConfirmDialogUiState

/** ConfirmDeleteDialog composed again (its restart, case 8). */
class f_2(
    private val uiState: ConfirmDialogUiState,
    private val onDismissRequest: () -> Unit,
    private val onConfirmClick: (Nothing, Nothing, Nothing) -> Unit,
    private val onCancelClick: () -> Unit,
    private val changed: Int,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Bit 0 is set in the stored changed flags, and the second argument of invoke is not read.
        ConfirmDeleteDialog(uiState, onDismissRequest, onConfirmClick, onCancelClick, composer as Z.p_2, changed or 1)
        return Unit
    }
}
