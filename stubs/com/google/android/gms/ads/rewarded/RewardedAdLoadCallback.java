package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's rewarded ad load callback (AdMob is not rebuilt). */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {}
}
