package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BackgroundTask(
    val viewModel: HomeViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val kotlinCoroutineDispatcher = Dispatchers.IO
        val kotlinSuspendFunction0 = homeViewModelTask(viewModel, null)
        withContext(kotlinCoroutineDispatcher, kotlinSuspendFunction0)
    }

}

/** After the steps against the unused-app restriction were shown, its warning card goes from the home screen. */
internal fun homeViewModelTask(viewModel: HomeViewModel, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    viewModel.dismissAppRestrictionWarning()
}
