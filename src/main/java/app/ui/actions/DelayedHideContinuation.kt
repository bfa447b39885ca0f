/*
 * Waits 200 ms, clears the view model's loading flag, then calls updateSubscriptionState(true) on
 * the host activity if one is attached.
 */
package app.ui.actions

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.delay

internal suspend fun DelayedHideContinuation(viewModel: HomeViewModel) {
    delay(200L)
    viewModel.isLoading.value = false
    val activity = viewModel.host
    if (activity != null) {
        (activity as Main2Activity).updateSubscriptionState(true)
    }
}
