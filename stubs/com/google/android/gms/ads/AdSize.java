package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's banner size (AdMob is an ad service that is not rebuilt): an inline adaptive banner's width in dp. */
public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
