package billing

import com.android.billingclient.api.ProductDetails

/** A product as the store details it; [subscriptionOffers] null for a one-time product. */
class ProductInfo(val details: ProductDetails) {
    val subscriptionOffers: List<ProductDetails.SubscriptionOfferDetails>? get() = details.subscriptionOfferDetails
}
