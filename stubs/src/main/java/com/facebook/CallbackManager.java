/* Stand-in for the Facebook login SDK (com.facebook:facebook-login), a sign-in service that is not rebuilt: the called members only; a login succeeds at once with a token made here. */
package com.facebook;

import android.content.Intent;

/** Login results go straight to the callback registered with LoginManager, so nothing comes through here. */
public class CallbackManager {
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
