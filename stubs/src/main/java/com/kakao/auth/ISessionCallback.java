/* Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), a sign-in service that is not rebuilt: the called members only; opening a session succeeds at once with a token made here. */
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {
    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
