/* Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), a sign-in service that is not rebuilt: the called members only; opening a session succeeds at once with a token made here. */
package com.kakao.usermgmt;

import com.kakao.auth.Session;
import com.kakao.usermgmt.callback.LogoutResponseCallback;

public class UserManagement {
    private static final UserManagement INSTANCE = new UserManagement();

    public static UserManagement getInstance() {
        return INSTANCE;
    }

    public void requestLogout(LogoutResponseCallback callback) {
        Session.getCurrentSession().close();
        callback.onCompleteLogout();
    }
}
