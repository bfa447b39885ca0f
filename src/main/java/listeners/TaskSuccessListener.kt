package listeners

import app.ui.actions.HomeViewModel
import billing.PurchaseQueryListener

/** After a restore of purchases: the main screen's subscription state follows what the restore found. */
class TaskSuccessListener(private val viewModel: HomeViewModel) : PurchaseQueryListener {
    override fun onResult(hasPurchase: Boolean) {
        viewModel.activity?.updateSubscriptionState(hasPurchase)
    }
}
