package billing

/** Told the purchases a query found, or its error. */
interface BillingCallback {
    fun onPurchaseRecordsRetrieved(purchaseRecords: java.util.ArrayList<*>)
    fun onError(error: Throwable)
}
