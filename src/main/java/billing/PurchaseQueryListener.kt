package billing

/** Told whether a purchase query found any of the products purchased. */
fun interface PurchaseQueryListener {
    fun onResult(hasPurchase: Boolean)
}
