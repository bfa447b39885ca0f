package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchasesUpdatedListener (Play Billing is not rebuilt). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
