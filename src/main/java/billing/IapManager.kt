package billing

/** The purchase manager under the name the IAP base activities use. */
typealias IapManager = InAppPurchaseManager
