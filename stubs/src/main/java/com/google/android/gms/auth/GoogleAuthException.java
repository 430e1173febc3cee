/* Stand-in for Google sign-in (play-services-auth), a sign-in service that is not rebuilt: the called members only; signing in always succeeds with one local account and a token made here. */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
