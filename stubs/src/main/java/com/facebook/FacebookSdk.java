/* Stand-in for the Facebook login SDK (com.facebook:facebook-login), a sign-in service that is not rebuilt: the called members only, signing in at once with a token made here. */
package com.facebook;

import android.content.Context;


public final class FacebookSdk {
    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
