/* Stand-in for the Facebook login SDK (com.facebook:facebook-login), a sign-in service that is not rebuilt: the called members only; a login succeeds at once with a token made here. */
package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    /** The Facebook user signed in on this device; its id leads the token, which the server reads. */
    private static final String USER_ID = "100001";
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
    }

    /** Signs in at once: the registered callback gets a new access token. */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        if (callback != null) {
            callback.onSuccess(new LoginResult(new AccessToken("facebook-" + USER_ID + ":" + UUID.randomUUID())));
        }
    }
}
