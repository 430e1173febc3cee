/* Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt: the called members only; signing in always succeeds with one local account and a token made here. */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final Account account;

    public GoogleSignInAccount(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}
