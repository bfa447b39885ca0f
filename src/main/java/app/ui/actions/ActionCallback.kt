package app.ui.actions

import android.widget.Toast
import app.account.coroutines.AccountViewModel
import app.calendar.sync.AppDataManager
import billing.PurchaseFlowListener
import billing.PurchaseRecord
import com.android.billingclient.api.BillingClient
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/**
 * Steps of the screens' actions run on the main thread, by kind: 16 tells that the account was deleted (account screen).
 * As a purchase listener, kind 1 is how the settings' remove-ads purchase (ClickAction 20) ends: a purchase has the
 * premium state read again (the ads follow the purchase cache), a flow the user left changes nothing, and any other
 * failure, or [onFailure], shows the error.
 */
class ActionCallback(private val owner: Any, private val kind: Int) : Runnable, PurchaseFlowListener {
    override fun run() {
        when (kind) {
            16 -> {
                val context = ((owner as AccountViewModel).dataManager as AppDataManager).context
                Toast.makeText(context, R.string.account_deleted, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onPurchased(purchases: List<PurchaseRecord>) = (owner as HomeViewModel).refresh()

    override fun onPurchaseFailed(responseCode: Int, message: String) {
        if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) onFailure(Throwable(message))
    }

    fun onFailure(error: Throwable) {
        ((owner as HomeViewModel).navigator as Main2Activity).showError(error)
    }
}
