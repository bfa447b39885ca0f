package viewmodel

import ads.consent.Flag
import app.account.SignInViewModelHolder
import app.ads.presenter.SkuProducts
import app.calendar.sync.DataManager
import core.BaseViewModelHolder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of a data-bound screen with ads and purchases (BaseIapAdsActivity): the products whose purchases
 * it queries ([bottomSheetHeadline]), those a restore looks for ([typography]), their details, the purchase state
 * of each product and the screen's ads flag.
 */
abstract class AdsViewModel(dataManager: DataManager) : BaseViewModelHolder(dataManager), SignInViewModelHolder {
    val bottomSheetHeadline = LinkedHashSet<String>()
    val typography = LinkedHashSet<String>()
    val products = SkuProducts()
    val purchases = MutableStateFlow<Map<*, *>>(emptyMap<Any, Any>())
    val shouldShowAds = MutableStateFlow(Flag.YES)

    override fun updatePurchaseMap(map: Map<*, *>) {
        purchases.value = map
    }

    fun setShouldShowAds(flag: Flag) {
        shouldShowAds.value = flag
    }
}
