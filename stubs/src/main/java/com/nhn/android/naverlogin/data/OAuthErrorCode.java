/* Stand-in for the Naver login SDK (com.nhn.android.naverlogin), a sign-in service that is not rebuilt: the called members only; a login succeeds at once with a token made here. */
package com.nhn.android.naverlogin.data;

public enum OAuthErrorCode {
    NONE(""), USER_CANCEL("user_cancel");

    private final String code;

    OAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
