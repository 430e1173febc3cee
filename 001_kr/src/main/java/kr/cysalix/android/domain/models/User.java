/*
 * Mutable holder of the signed-in user's identity and game state: id, nickname, two image
 * addresses, a game level, a red flag and game experience. Each field has a plain getter and
 * setter with no validation, so strings stay null and numbers stay zero until set.
 */
package kr.cysalix.android.domain.models;

/** The signed-in user, stored as JSON in the preferences. */
public class User {
    private int imin;
    private String nickname;
    private String thumbnailUrl;
    private String badgeUrl;
    /**
     * Stored separately from gameExp; nothing here derives the level from the experience value.
     */
    private int gameLevel;
    /**
     * Plain boolean, false until set; its meaning is not set by this class.
     */
    private boolean red;
    /**
     * The only float field; stored as given with no rounding or range check.
     */
    private float gameExp;

    public int getImin() {
        return imin;
    }

    public void setImin(int imin) {
        this.imin = imin;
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

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(int gameLevel) {
        this.gameLevel = gameLevel;
    }

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }

    public float getGameExp() {
        return gameExp;
    }

    public void setGameExp(float gameExp) {
        this.gameExp = gameExp;
    }
}
