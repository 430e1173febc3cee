/*
 * Gson model wrapping an edited post whose only field is its content, reached through
 * getPost().getContent().
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class EditCommentPostEntity {
    @SerializedName("post") Post post;

    public Post getPost() {
        return post;
    }

    public class Post {
        @SerializedName("content") String content;

        public String getContent() {
            return content;
        }
    }
}
