/* Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt: the called members only; signing in always succeeds with one local account and a token made here. */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public final class GoogleAuthUtil {
    public static String getToken(Context context, Account account, String scope, Bundle extras) throws IOException, GoogleAuthException {
        if (account == null) {
            throw new GoogleAuthException("no account");
        }
        // the account leads the token, which the server reads
        return "google-" + account.name + ":" + UUID.randomUUID();
    }
}
