package restore

import billing.PurchaseQueryListener
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import listeners.RestoreAllListener
import subscription.SubscriptionViewModel

/**
 * The end of the subscription screen's restore of one subscription (DispatchingLambda 9, kind 6): as a restore of
 * all (RestoreAllListener), or the error when the purchases could not be read.
 */
class RestoreListener(val viewModel: SubscriptionViewModel, val kind: Int) : PurchaseQueryListener by RestoreAllListener(viewModel, kind) {
    fun onFailure(error: Throwable) {
        (viewModel.navigator as Main2Activity?)?.showError(error)
    }
}
