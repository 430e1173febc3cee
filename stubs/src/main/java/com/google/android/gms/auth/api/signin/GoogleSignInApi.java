/* Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt: the called members only; signing in always succeeds with one local account and a token made here. */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/** The sign-in "screen" is an intent that carries the one local account back as its result. */
public class GoogleSignInApi {
    private static final String EXTRA_ACCOUNT = "googleSignInAccount";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra(EXTRA_ACCOUNT, "user@gmail.com");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        return new GoogleSignInResult(name == null ? null : new GoogleSignInAccount(new Account(name, "com.google")));
    }
}
