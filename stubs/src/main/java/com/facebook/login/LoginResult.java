/* Stand-in for the Facebook login SDK (com.facebook:facebook-login), a sign-in service that is not rebuilt: the called members only; a login succeeds at once with a token made here. */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
