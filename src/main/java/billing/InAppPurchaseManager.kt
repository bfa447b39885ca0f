package billing

import android.content.Context
import app.iap.IapCachedResultRepository
import app.iap.IapCachedResultDataStores

/** The app's one billing client, with the cached purchase state it keeps up to date. */
class InAppPurchaseManager private constructor(context: Context) {

    val billingHelper = BillingHelper(
        context.applicationContext,
        IapCachedResultRepository(IapCachedResultDataStores.delegate.getValue(context.applicationContext)),
    )

    fun client(): BillingHelper = billingHelper

    // subscription: the client under the name the subscription screen's actions (DispatchingLambda) use
    fun getPurchaseHelper(): BillingHelper = billingHelper

    companion object {
        @Volatile private var instance: InAppPurchaseManager? = null

        @JvmStatic
        fun getInstance(context: Context): InAppPurchaseManager = instance ?: synchronized(this) {
            instance ?: InAppPurchaseManager(context).also { instance = it }
        }

        fun instance(context: Context): InAppPurchaseManager = getInstance(context)
    }
}
