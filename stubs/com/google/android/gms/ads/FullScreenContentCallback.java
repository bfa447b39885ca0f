package com.google.android.gms.ads;

/** Stand-in for AdMob's full-screen ad callback (AdMob is not rebuilt). */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}
}
