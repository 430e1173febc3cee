/*
 * Plain holder of an author's display data: two separate int levels, a nickname, a thumbnail
 * address and an avatar border string. Each field is read and written through its own getter and
 * setter with no checks, so the strings stay null and the ints stay zero until set.
 */
package kr.cysalix.android.domain.models;

/** A post author as the lists show it. */
public class Author {
    private int level;
    private String nickname;
    private String thumbnailUrl;
    /**
     * Stored apart from level; nothing here links or compares the two values.
     */
    private int gameLevel;
    private String avatarFollowBorder;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(int gameLevel) {
        this.gameLevel = gameLevel;
    }

    public String getAvatarFollowBorder() {
        return avatarFollowBorder;
    }

    public void setAvatarFollowBorder(String avatarFollowBorder) {
        this.avatarFollowBorder = avatarFollowBorder;
    }
}
