/* Stand-in for the Naver login SDK (com.nhn.android.naverlogin), a sign-in service that is not rebuilt: the called members only; a login succeeds at once with a token made here. */
package com.nhn.android.naverlogin;

public abstract class OAuthLoginHandler {
    public abstract void run(boolean success);
}
