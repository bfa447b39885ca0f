package app.account

/** A view model that keeps the purchase state of its products (AdsCollector kind 15). */
interface SignInViewModelHolder {
    fun updatePurchaseMap(map: Map<*, *>)
}
