/* Stand-in for the Facebook login SDK (com.facebook:facebook-login), a sign-in service that is not rebuilt: the called members only; a login succeeds at once with a token made here. */
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
