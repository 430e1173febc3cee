/*
 * Gson model of a gallery list read from "gallery_list". Each Gallery holds an id, activity index,
 * cover and index image addresses, a name, a title and a link.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GalleryWrapperEntity {
    @SerializedName("gallery_list") List<Gallery> galleries;

    public List<Gallery> getGalleries() {
        return galleries;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing wrapper. Its fields are
     * exposed only through getters and stay null or zero when their keys are missing.
     */
    public class Gallery {
        @SerializedName("id") int id;
        @SerializedName("activity_index") int activityIndex;
        @SerializedName("cover_image_url") String coverImageUrl;
        @SerializedName("index_image_url") String indexImageUrl;
        @SerializedName("name") String name;
        @SerializedName("title") String title;
        @SerializedName("url") String url;

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }

        public int getActivityIndex() {
            return activityIndex;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getIndexImageUrl() {
            return indexImageUrl;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }
    }
}
