package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in's account (see {@link GoogleSignIn}). */
public final class GoogleSignInAccount {
    /** The account's id token, under the name the app's code reads. */
    public final String c;

    public GoogleSignInAccount(String idToken) {
        this.c = idToken;
    }
}
