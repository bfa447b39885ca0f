/*
 * After 200 ms, clears the loading flag, then tells an attached main activity to update its
 * subscription state.
 */
package app.ui.actions

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.delay

suspend fun HomeViewModel.delayThenHideProgress() {
    delay(200)
    isLoading.value = false
    (screenHost as Main2Activity?)?.updateSubscriptionState(true)
}
