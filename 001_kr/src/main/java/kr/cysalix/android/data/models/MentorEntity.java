/*
 * Gson model of a mentor with an id, real name, title, gender string, picture address and paid
 * flag.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class MentorEntity {
    @SerializedName("id") String id;
    @SerializedName("realname") String realName;
    @SerializedName("title") String title;
    @SerializedName("gender") String gender;
    @SerializedName("picture_url") String pictureUrl;
    @SerializedName("paid") boolean paid;

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getTitle() {
        return title;
    }

    public String getGender() {
        return gender;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean isPaid() {
        return paid;
    }

    /**
     * Returns an empty string when id is null. Otherwise it returns the tutor site's teacher page
     * address with the id appended, so id "42" gives that address ending in 42.
     */
    public String getLink() {
        if (id == null) {
            return "";
        }

        return "https://tutor.cysalix.kr/teacher/" + id;
    }
}
