package com.google.android.gms.auth.api.signin;

import android.content.Context;

/**
 * Stand-in for Google sign-in, a service that is not rebuilt: no Google account is known on the
 * device, so there is no signed-in account and the sign-in screen's intent finds no activity.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {}

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
