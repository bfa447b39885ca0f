package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for AdMob's reward listener (AdMob is not rebuilt); the rewarded ad stand-in never calls it. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
