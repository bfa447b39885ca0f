/*
 * Sends the order id to the remote API, then hides the host activity's loading indicator and shows
 * its error dialog. Any exception, whether from the request or from a cast, hides loading and goes
 * to the view model's handleError.
 */
package app.ui.actions

import app.calendar.sync.AppDataManager
import app.remote.api.AddOrUpdateUserOrderIdCall
import com.velrobex.yunocalendar.revamp.data.remote.model.purchase.AddOrUpdateUserOrderIdRequest
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderIdUpdateContinuation(
    viewModel: HomeViewModel,
    orderId: String,
) {
    try {
        val addOrUpdateUserOrderIdRequest = AddOrUpdateUserOrderIdRequest(orderId, 2)
        // Only the API call runs on the IO dispatcher, and the call returned by
        // AddOrUpdateUserOrderIdCall is invoked right away. The activity calls after it run back
        // in the caller's context.
        withContext(Dispatchers.IO) {
            AddOrUpdateUserOrderIdCall(
                (viewModel.dataManager as AppDataManager).apiRepository as app.remote.api.ApiRepository,
                addOrUpdateUserOrderIdRequest
            )()
        }
        val activity = viewModel.host
        if (activity != null) {
            (activity as BaseComposeActivity<*>).hideLoading()
        }
        val activity2 = viewModel.host
        if (activity2 != null) {
            (activity2 as Main2Activity).showErrorDialog()
        }
    } catch (e: Exception) {
        // Loading is hidden on this path as well, so the indicator is cleared no matter which step
        // threw.
        val activity3 = viewModel.host
        if (activity3 != null) {
            (activity3 as BaseComposeActivity<*>).hideLoading()
        }
        viewModel.handleError(e)
    }
}
