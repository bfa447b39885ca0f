package iap

/** The app's billing client holder under the name the subscription screen's actions (DispatchingLambda) use. */
typealias InAppPurchaseService = billing.InAppPurchaseManager
