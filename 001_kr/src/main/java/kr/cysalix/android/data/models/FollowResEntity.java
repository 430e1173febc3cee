/*
 * Gson model of a follow result holding a flag and a count, both read-only.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class FollowResEntity {

    @SerializedName("flag") boolean flag;
    @SerializedName("count") int count;

    public boolean isFlag() {
        return flag;
    }

    public int getCount() {
        return count;
    }

}
