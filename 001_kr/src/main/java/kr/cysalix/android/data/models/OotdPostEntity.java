/*
 * A Gson-parsed post entry holding only the image_url value, which its getter exposes.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class OotdPostEntity {
    @SerializedName("image_url") private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
