package com.android.billingclient.api;

/** Stand-in for Play Billing's ProductDetailsResponseListener (Play Billing is not rebuilt). */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, java.util.List<ProductDetails> productDetailsList);
}
