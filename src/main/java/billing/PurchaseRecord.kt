package billing

/** A purchase the store reports, with its products and state (Purchase.PurchaseState). */
class PurchaseRecord(
    @JvmField val productId: String,
    @JvmField val state: Int,
    @JvmField val orderId: String?,
    val skus: List<String>,
)
