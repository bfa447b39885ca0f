package de

import app.calendar.data2.BirthdayScreen
import birthdaylist.BirthdayViewModel
import screens.ScreenArguments

/** A click that hands on to a screen's callback (case 9 retry of the sync line, 21 back of the birthday screen). */
class s_2(private val case: Int, private val callback: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}

/** BirthdayScreen composed again (its restart). */
class H_2(
    private val isEmbedded: Boolean,
    private val onBackClick: () -> Unit,
    private val viewModel: BirthdayViewModel?,
    private val screenArguments: ScreenArguments?,
    private val changed: Int,
    private val defaults: Int,
    private val case: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        BirthdayScreen(isEmbedded, onBackClick, viewModel, screenArguments, composer as Z.p_2, changed or 1, defaults)
        return Unit
    }
}
