package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/*
 * home_actions: the jobs and effect results the home actions (HomeActionHandler) launch or return, under their names.
 */

/** The year picker's choice: the year at [index] of the years offered (those with data) is shown. */
class YearSelectionCoroutine(val index: Int, continuation: Continuation<Unit>?, val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataManager.observeHolidayYears().first().getOrNull(index)?.let { viewModel.onDateSelected(it) }
    }
}

/** The onDispose of the exit screen's screen-name effect: nothing to undo. */
class ExitScreenResumeResult : runtime.DisposableEffectResult {
    override fun dispose() {}
}
