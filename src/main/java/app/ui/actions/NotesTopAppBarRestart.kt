/*
 * Calls NotesTopAppBar again with the captured title, actions flag and four click callbacks, so
 * the bar can be composed again with the same arguments.
 */
package app.ui.actions

import app.calendar.data2.NotesTopAppBar
import uitext.UiText

/** NotesTopAppBar composed again (its restart). */
class Y1_2(
    private val title: UiText,
    private val isActionsEnabled: Boolean,
    private val onBackClick: () -> Unit,
    private val onReminderClick: () -> Unit,
    private val onSearchClick: () -> Unit,
    private val onAddBirthdayClick: () -> Unit,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // The captured changed flags get bit 1 set; the changedArg passed in is not used.
        NotesTopAppBar(title, isActionsEnabled, onBackClick, onReminderClick, onSearchClick, onAddBirthdayClick, composer as Z.p_2, changed or 1)
        return Unit
    }
}
