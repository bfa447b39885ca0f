package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's reward (AdMob is not rebuilt). */
public interface RewardItem {
    int getAmount();

    String getType();
}
