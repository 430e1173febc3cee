/*
 * Reads the "user" object of a token response into the inner User type, which exposes its imin
 * number and a login flag taken from the "ic_login_password" key; login stays false when that key
 * is absent.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class UserTokenEntity {

    @SerializedName("user")
    User user;

    public User getUser() {
        return user;
    }

    public class User {
        @SerializedName("imin")
        private int imin;
        @SerializedName("ic_login_password")
        private boolean login = false;

        public boolean isLogin() {
            return login;
        }

        public int getImin() {
            return imin;
        }
    }
}
