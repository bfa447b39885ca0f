package com.bumptech.glide;

import android.content.Context;

/* Stand-in for Glide (served only as an AAR): see RequestBuilder for what a load does. */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
