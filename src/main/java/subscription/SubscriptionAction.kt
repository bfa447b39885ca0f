package subscription

import le.K_2

/** What the user does on the subscription screen (its actions run in DispatchingLambda 9). */
sealed interface SubscriptionAction

/** Buy [offer] of the product [productId] (its plan named [planName]). */
data class Subscribe(val productId: String, val planName: String, val offer: K_2) : SubscriptionAction

/** Open the store's subscriptions page, at [sku] when one is given. */
data class ManageSubscription(val sku: String?) : SubscriptionAction

/** Look for the purchase of [sku], or of every subscription when it is null. */
data class RestoreSubscription(val sku: String?) : SubscriptionAction

/** Show what the subscription gives. */
data object MoreInfoClick : SubscriptionAction
