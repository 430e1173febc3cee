/*
 * Has the same keys as RecommPostsEntity but reads "error" as a String instead of a flag. Gson
 * fills each field from its key, and the getters return the values unchanged.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommPostsWrapperEntity {
    @SerializedName("error")
    String error;
    @SerializedName("available")
    boolean available = false;
    @SerializedName("recomm_posts")
    List<PostEntity> recommPosts;

    public List<PostEntity> getRecommPosts() {
        return recommPosts;
    }

    public String getError() {
        return error;
    }

    public boolean isAvailable() {
        return available;
    }
}
