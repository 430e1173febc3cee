/*
 * Pairs the "hotposts" post list with the nested recommended-posts wrapper read from "recomm";
 * either one is null when its key is missing from the JSON.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommWrapperEntity {
    @SerializedName("hotposts")
    List<PostEntity> hotposts;
    @SerializedName("recomm")
    RecommPostsWrapperEntity recomm;

    public List<PostEntity> getHotposts() {
        return hotposts;
    }

    public RecommPostsWrapperEntity getRecomm() {
        return recomm;
    }
}
