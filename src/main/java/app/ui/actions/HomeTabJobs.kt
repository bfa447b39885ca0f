package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlin.coroutines.Continuation

/*
 * home_actions: the jobs and effect results the home actions (HomeActionHandler) launch or return, under their names.
 */

/** The year picker's choice: the year at [index] of the years the picker offered (YearPickerCoroutine's yearItems) is shown. */
class YearSelectionCoroutine(val index: Int, continuation: Continuation<Unit>?, val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.yearItems.getOrNull(index)?.let { viewModel.onDateSelected(it.first) }
    }
}

/** The onDispose of the exit screen's screen-name effect: nothing to undo. */
class ExitScreenResumeResult : runtime.DisposableEffectResult {
    override fun dispose() {}
}

/*
 * home_actions: the jobs the month calendar's and the home page's actions (MainScreenActions) launch.
 */

/** The home page's content is loaded again. */
class LoadHomeStateJob(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadInitialData()
}

/** The settings screen was opened: the screen's progress goes. */
class OpenSettingsJob(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.screenHost as BaseComposeActivity<*>?)?.hideProgress()
    }
}

/** delayThenHideProgress as a job. */
class DelayThenHideProgressContinuation(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayThenHideProgress()
}

/** The account settings (first day of the week, ...) are read again. */
class RefreshSettingsJob(val viewModel: HomeViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accountSettings = viewModel.dataManager.getAccountSettings()
    }
}

/**
 * The month-year picker at [month] (0-11) of [year], from the first to the last year with data (ShowYearPickerJob
 * shows it; the picker reads its year range as [first, last]).
 */
class MonthYearJob(val month: Int, val year: Int, continuation: Continuation<Unit>?, val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val years = viewModel.dataManager.observeHolidayYears().first()
        ShowYearPickerJob(viewModel, intArrayOf(years.minOrNull() ?: year, years.maxOrNull() ?: year), year, month, null).invoke(scope, null)
    }
}

/** The home's prompt card: none ([IDLE]), waiting to show, or shown. */
open class PromptState {
    companion object {
        @JvmField val IDLE = PromptState()
    }
}

class PromptPending : PromptState()

class PromptShown : PromptState()
