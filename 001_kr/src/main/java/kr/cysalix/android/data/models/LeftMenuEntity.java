/*
 * Gson model of the side menu's two tag lists, my_tags and hot_tags; each list is null when its
 * key is missing.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeftMenuEntity {

    @SerializedName("my_tags")
    private List<String> myTags;

    @SerializedName("hot_tags")
    private List<String> hotTags;

    public List<String> getHotTags() {
        return hotTags;
    }

    public List<String> getMyTags() {
        return myTags;
    }
}
