package listeners

import billing.PurchaseQueryListener
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import subscription.SubscriptionViewModel

/**
 * The end of the subscription screen's restore of all subscriptions (DispatchingLambda 9, kind 16): the premium
 * state is read again, and a message says whether a purchase was found.
 */
class RestoreAllListener(val viewModel: SubscriptionViewModel, val kind: Int) : PurchaseQueryListener {
    override fun onResult(hasPurchase: Boolean) {
        (viewModel.navigator as Main2Activity? ?: return).showRestoreResult(hasPurchase)
    }
}

/** The end of a restore (the subscription screen's, the settings'): the premium state read again, and its message. */
fun Main2Activity.showRestoreResult(hasPurchase: Boolean) {
    updateSubscriptionState(hasPurchase)
    showMessageDialog(getString(R.string.subscription_restore_title),
        getString(if (hasPurchase) R.string.subscription_restore_done else R.string.subscription_restore_none))
}
