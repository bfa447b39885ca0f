package billing

import android.app.Activity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app's connection to the store: [client] is the billing client once it has connected (null before and after). */
class BillingConnection private constructor() {
    @Volatile var client: BillingHelper? = null

    /** Connects [helper] to the store (it becomes [client]); with [fetchHistory], its purchase history is read then. */
    fun connect(activity: Activity, helper: BillingHelper, fetchHistory: Boolean) {
        helper.activity = activity
        MainScope().launch {
            if (helper.connectClient() && fetchHistory) helper.queryPurchaseHistory()
        }
    }

    companion object {
        private val instance = BillingConnection()

        @JvmStatic
        fun getInstance(): BillingConnection = instance
    }
}
