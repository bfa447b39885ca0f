package billing

/** Told how a purchase flow ended. */
interface PurchaseFlowListener {
    fun onPurchased(purchases: List<PurchaseRecord>)
    fun onPurchaseFailed(responseCode: Int, message: String)
}
