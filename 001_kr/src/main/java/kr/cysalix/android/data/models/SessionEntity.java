/*
 * Holds a session response: the success flag and the session key string, each filled by Gson from
 * its key and returned as read.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class SessionEntity {
    @SerializedName("success")
    boolean success;
    @SerializedName("session_key")
    String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean isSuccess() {
        return success;
    }
}
