/* Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), a sign-in service that is not rebuilt: the called members only; opening a session succeeds at once with a token made here. */
package com.kakao.auth;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Session {
    private static final Session CURRENT = new Session();
    /** The Kakao user signed in on this device; its id leads the token, which the server reads. */
    private static final String USER_ID = "200001";
    private final List<ISessionCallback> callbacks = new ArrayList<>();
    private String accessToken;

    public static Session getCurrentSession() {
        return CURRENT;
    }

    public void addCallback(ISessionCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    /** Opens the session again from a kept token, if there is one. */
    public boolean checkAndImplicitOpen() {
        if (accessToken == null) {
            return false;
        }
        notifyOpened();
        return true;
    }

    /** Signs in at once with a new token. */
    public void open(AuthType authType, Fragment fragment) {
        accessToken = "kakao-" + USER_ID + ":" + UUID.randomUUID();
        notifyOpened();
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public TokenInfo getTokenInfo() {
        return new TokenInfo(accessToken);
    }

    /** Forgets the token, as a logout does. */
    public void close() {
        accessToken = null;
    }

    private void notifyOpened() {
        for (ISessionCallback callback : new ArrayList<>(callbacks)) {
            callback.onSessionOpened();
        }
    }

    public static class TokenInfo {
        private final String accessToken;

        TokenInfo(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
