package callbacks

import billing.PurchaseFlowListener
import billing.PurchaseRecord
import com.android.billingclient.api.BillingClient
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import subscription.Subscribe
import subscription.SubscriptionViewModel

/**
 * How a purchase flow started from the subscription screen ends (DispatchingLambda 9 starts it with kind 19): a
 * purchase or a flow the user left, the premium state is read again from the purchases (it stays off unless the
 * store reported the subscription); any other failure, or [onError], shows the error.
 */
class PurchaseErrorCallback(val kind: Int, val action: Subscribe, val viewModel: SubscriptionViewModel) : PurchaseFlowListener {
    private val host: Main2Activity? get() = viewModel.navigator as Main2Activity?

    override fun onPurchased(purchases: List<PurchaseRecord>) {
        viewModel.trackEvent("In App Purchase", "Subscribe ${action.planName} purchased")
        host?.updateSubscriptionState(true)
    }

    override fun onPurchaseFailed(responseCode: Int, message: String) {
        if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            viewModel.trackEvent("In App Purchase", "Subscribe ${action.planName} canceled")
            host?.updateSubscriptionState(true)
        } else {
            onError(Throwable(message))
        }
    }

    fun onError(error: Throwable) {
        host?.showError(error)
    }
}
