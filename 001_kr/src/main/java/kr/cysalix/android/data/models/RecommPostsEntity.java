/*
 * Carries a recommended-posts response from Gson: two flags read from the "available" and "error"
 * keys, and the post list from "recomm_posts", which stays null if that key is absent.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommPostsEntity {
    @SerializedName("available")
    boolean available;
    @SerializedName("error")
    boolean error;
    @SerializedName("recomm_posts")
    List<PostEntity> recommPostEntities;

    public boolean isAvailable() {
        return available;
    }

    public boolean isError() {
        return error;
    }

    public List<PostEntity> getRecommPostEntities() {
        return recommPostEntities;
    }
}
