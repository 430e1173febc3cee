/*
 * Gson model of an author, mapping JSON keys to read-only fields and turning the nickname color
 * string into an Android color int.
 */
package kr.cysalix.android.data.models;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

public class AuthorEntity {
    @SerializedName("imin") private int imin;
    @SerializedName("nickname") private String nickname;
    @SerializedName("username") private String userName;
    @SerializedName("thumbnail_url") private String thumbnailUrl;
    @SerializedName("badge_url") private String badgeUrl;
    @SerializedName("nick_color") private String nickColor;
    @SerializedName("game_level") private int gameLevel;
    @SerializedName("avatar_follow_border") private String avatarFollowBorder;

    private int level;

    public String getAvatarFollowBorder() {
        return avatarFollowBorder;
    }

    public void setAvatarFollowBorder(String avatarFollowBorder) {
        this.avatarFollowBorder = avatarFollowBorder;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public int getImin() {
        return imin;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserName() {
        return userName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    /**
     * Color.parseColor accepts forms like "#FF0000", which gives 0xFFFF0000; a null, malformed or
     * unknown value throws, and any exception falls back to black.
     */
    public int getNickColor() {
        int data = Color.BLACK;

        try {
            return Color.parseColor(nickColor);

        } catch (Exception e) {
            return data;
        }
    }
}
