/*
 * Holds one gallery item read by Gson: its id, a thumbnail address and a url path.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class TeacherGalleryEntity {
    @SerializedName("id")
    int id;
    @SerializedName("image_thumbnail")
    String imageThumbnail;
    @SerializedName("url")
    String url;

    public int getId() {
        return id;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    /**
     * Does not return the stored value as it is; it appends it to a fixed address prefix, so a
     * stored "/a.jpg" comes back as that prefix followed by "/a.jpg".
     */
    public String getUrl() {
        return "https://app.example/l?url=https://i.class.app.example" + url;
    }
}
