/*
 * Gson model holding the post id returned for a comment, which is null when the key is absent.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class CommentPostEntity {
    @SerializedName("postId") Integer postId;

    public Integer getPostId() {
        return postId;
    }
}
