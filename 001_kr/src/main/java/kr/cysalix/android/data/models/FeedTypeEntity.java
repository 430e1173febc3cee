/*
 * Enum of feed item types that Gson reads from their string names, each carrying a numeric code
 * from 0 to 7.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public enum FeedTypeEntity {
    @SerializedName("SIGNATURE") SIGNATURE(0),
    @SerializedName("WRITE_COMMENT") WRITE_COMMENT(1),
    @SerializedName("WRITE_POST") WRITE_POST(2),
    @SerializedName("COMMENT_ON_POST") COMMENT_ON_POST(3),
    @SerializedName("COMMENT_ON_COMMENT") COMMENT_ON_COMMENT(4),
    @SerializedName("COMMENT_ON_COMMENTED_POST") COMMENT_ON_COMMENTED_POST(5),
    @SerializedName("PROFILE_IMAGE") PROFILE_IMAGE(6),
    @SerializedName("RECOMMEND") RECOMMEND(7),
    /**
     * An empty string in the JSON maps to NONE, whose code is -1.
     */
    @SerializedName("") NONE(-1);

    private final int code;

    FeedTypeEntity(int code) {
        this.code = code;
    }
}
