/*
 * Gson model of a follow response; status and flag both start false and stay false when their keys
 * are absent.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class FollowResponseEntity {
    @SerializedName("status") boolean status = false;
    @SerializedName("flag") boolean flag = false;

    public boolean isStatus() {
        return status;
    }

    public boolean isFlag() {
        return flag;
    }
}
