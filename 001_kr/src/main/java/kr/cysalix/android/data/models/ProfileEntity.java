/*
 * Gson model of a user profile: ids, names, images, birth year, grade, level, points, dates,
 * gender, signature, location and passionate text. All of these are read through getters only.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProfileEntity {
    @SerializedName("imin") int imin;
    @SerializedName("username") String username;
    @SerializedName("nickname") private String mNickname;
    @SerializedName("avatar") String avatar;
    @SerializedName("cover") String coverImageUrl;
    @SerializedName("birth_year") int birthYear;
    @SerializedName("grade") int grade;
    @SerializedName("level") int level;
    @SerializedName("poison_point") int poisonPoint;
    /**
     * Stored as a long, while poison_point is an int, so only this point value can hold totals
     * beyond the int range.
     */
    @SerializedName("active_point") long activePoint;
    @SerializedName("registered_at") Date registeredAt;
    /**
     * Read through the Gender enum, so "F" and "M" map to its constants; a missing or unmatched
     * value leaves null under Gson's default enum handling.
     */
    @SerializedName("sex") Gender gender;
    @SerializedName("signature") String signature;
    @SerializedName("today_login") Date todayLogin;
    @SerializedName("location") private String mLocation;
    @SerializedName("passionate") private String mPassionate;

    public String getLocation() {
        return mLocation;
    }

    public String getPassionate() {
        return mPassionate;
    }

    public long getActivePoint() {
        return activePoint;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public int getGrade() {
        return grade;
    }

    public int getImin() {
        return imin;
    }

    public int getLevel() {
        return level;
    }

    public int getPoisonPoint() {
        return poisonPoint;
    }

    public Date getRegisteredAt() {
        return registeredAt;
    }

    public Gender getGender() {
        return gender;
    }

    public String getSignature() {
        return signature;
    }

    public Date getTodayLogin() {
        return todayLogin;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }
}
