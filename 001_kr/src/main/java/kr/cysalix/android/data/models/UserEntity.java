/*
 * Holds a user as read by Gson: the imin number, the nickname, the avatar and badge addresses, the
 * game level and experience, and the is_red flag. All fields are private, and isRed is the only
 * one with a setter.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class UserEntity {
    @SerializedName("imin")
    private int imin;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String thumbnailUrl;
    @SerializedName("badge")
    private String badgeUrl;
    @SerializedName("game_level")
    private int gameLevel;
    /**
     * Experience is read as a float, so fractional values in the JSON are kept.
     */
    @SerializedName("game_exp")
    private float gameExp;
    @SerializedName("is_red")
    private boolean isRed;

    public int getImin() {
        return imin;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public float getGameExp() {
        return gameExp;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setRed(boolean red) {
        isRed = red;
    }
}
