/*
 * Holds one badge as Gson parses it from the JSON keys name, description and image_url;
 * ProfileWrapperMapper reads all three into a Profile.Badge.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class BadgeEntity {
    @SerializedName("name") private String name;
    @SerializedName("description") private String description;
    @SerializedName("image_url") private String imageUrl;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
