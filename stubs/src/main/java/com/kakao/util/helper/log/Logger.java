/* Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), a sign-in service that is not rebuilt: the called members only; opening a session succeeds at once with a token made here. */
package com.kakao.util.helper.log;

import android.util.Log;

public class Logger {
    public static void e(Throwable throwable) {
        Log.e("Kakao", "error", throwable);
    }
}
