/* Stand-in for the Naver login SDK (com.nhn.android.naverlogin), a sign-in service that is not rebuilt: the called members only; a login succeeds at once with a token made here. */
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

import com.nhn.android.naverlogin.data.OAuthErrorCode;

import java.util.UUID;

public class OAuthLogin {
    private static final OAuthLogin INSTANCE = new OAuthLogin();
    /** The Naver user signed in on this device; its id leads the token, which the server reads. */
    private static final String USER_ID = "300001";
    private String accessToken;

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void logout(Context context) {
        accessToken = null;
    }

    /** Signs in at once and hands the result to the handler. */
    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        accessToken = "naver-" + USER_ID + ":" + UUID.randomUUID();
        handler.run(true);
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public String getRefreshToken(Context context) {
        return null;
    }

    public long getExpiresAt(Context context) {
        return 0;
    }

    public String getTokenType(Context context) {
        return accessToken == null ? null : "bearer";
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return accessToken == null ? OAuthErrorCode.USER_CANCEL : OAuthErrorCode.NONE;
    }

    public String getLastErrorDesc(Context context) {
        return accessToken == null ? "user_cancel" : "";
    }
}
