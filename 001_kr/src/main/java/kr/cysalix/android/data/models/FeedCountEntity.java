/*
 * Gson model holding the unread count, which stays zero when the key is absent.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class FeedCountEntity {

    @SerializedName("unread")
    private int unread;

    public int getUnread() {
        return unread;
    }
}
