package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of a post's write page: its emoticon sets, each with a tab image and its icons.
 */
public class EmoticonWrapperEntity {
    @SerializedName("emoticons") private List<Emoticon> emoticons;

    public List<Emoticon> getEmoticons() {
        return emoticons;
    }

    public static class Emoticon {
        @SerializedName("image") private String image;
        @SerializedName("icons") private List<EmoticonIconsEntity> icons;

        public String getImage() {
            return image;
        }

        public List<EmoticonIconsEntity> getIcons() {
            return icons;
        }
    }
}
