package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchasesResponseListener (Play Billing is not rebuilt). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, java.util.List<Purchase> purchases);
}
