package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener (Play Billing is not rebuilt). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
