/*
 * Runs loadPage with the given page index and size on the IO dispatcher, suspending the caller
 * until it finishes.
 */
package app.ui.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PageLoadContinuation(
    pageIndex: Int,
    pageSize: Int,
    viewModel: HomeViewModel,
) {
    withContext(Dispatchers.IO) {
        loadPage(
            pageIndex = pageIndex,
            pageSize = pageSize,
            viewModel = viewModel,
        )
    }
}
