package subscription

import android.support.v4.media.session.CalendarUiHelpers
import androidx.lifecycle.viewModelScope
import app.ads.presenter.AdsPresenter
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import le.K_2
import monetization.PremiumManager

/**
 * The subscription screen's view model: the offers of the premium subscriptions as the store details them (price,
 * billing period and free trial; null while they load), in the order of the app's subscription ids.
 */
class SubscriptionViewModel(dataManager: DataManager) : AdsPresenter(dataManager) {
    private val _offers = MutableStateFlow<List<K_2>?>(null)
    val offers: StateFlow<List<K_2>?> = _offers

    /** The screen it shows on (Main2Activity), which runs the screen's actions. */
    val navigator: Any? get() = screenHost

    init {
        viewModelScope.launch {
            val context = (dataManager as AppDataManager).context
            val ids = PremiumManager.getInstance(context).subscriptionIds
            val skus = InAppPurchaseManager.getInstance(context).billingHelper.queryProductDetails(ids, BillingClient.ProductType.SUBS)
            _offers.value = CalendarUiHelpers.toSubscriptionOffers(skus, context).sortedBy { ids.indexOf(it.b) }
        }
    }

    fun trackEvent(category: String, action: String) {
        (screenHost as Main2Activity?)?.trackEvent(category, action)
    }
}
