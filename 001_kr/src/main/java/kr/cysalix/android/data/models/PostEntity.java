/*
 * Gson model of a board post with its counters, flags, author and status string. Helpers build web
 * and app addresses from the id and turn the title color into an Android color. Five string
 * constants list the expected status values.
 */
package kr.cysalix.android.data.models;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PostEntity {

    public static final String NORMAL = "normal";
    public static final String BLIND = "blind";
    public static final String UNBLIND = "unblind";
    public static final String DELETED_ADMIN = "deleted_admin";
    public static final String DELETED_AUTHOR = "deleted_author";

    // Marks strings holding one of the post status constants above
    public @interface PostStatus { }

    @SerializedName("id") private int id;
    @SerializedName("antenna") private int antenna;
    @SerializedName("title") private String title;
    @SerializedName("author") private AuthorEntity author;
    @SerializedName("created_at") private Date createdAt;
    @SerializedName("comment_count") private int commentCount;
    @SerializedName("like") private int like;
    @SerializedName("recommend") private boolean recommend;
    @SerializedName("title_color") private String titleColor;
    @SerializedName("view_count") private int viewCount;
    @SerializedName("has_image") private boolean hasImage;
    @SerializedName("has_poll") private boolean hasPoll;
    @SerializedName("has_video") private boolean hasVideo;
    @SerializedName("disable_comment") private boolean disableComment;
    @SerializedName("post_status") private String postStatus;

    /**
     * Builds the same address as getAppUrl from a bare id, so callers need no PostEntity; id 123
     * gives the post API path followed by "/123".
     */
    public static String postIdToAppUrl(int id) {
        return String.format("%s/%d", "https://cysalix.kr/api/v1/board/post", id);
    }

    public int getId() {
        return id;
    }

    public int getAntenna() {
        return antenna;
    }

    /**
     * Parses titleColor with Color.parseColor; null, malformed or unknown values throw and fall
     * back to black.
     */
    public int getTitleColor() {
        int data = Color.BLACK;

        try {
            return Color.parseColor(titleColor);

        } catch (Exception e) {
            return data;
        }
    }

    public AuthorEntity getAuthor() {
        return author;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getLike() {
        return like;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * Places a literal "000" before the id, so id 123 gives the site base followed by "/000123"
     * and id 5 gives "/0005". This is a fixed prefix, not padding to a width.
     */
    public String getUrl() {
        return String.format("%s/000%d", "https://cysalix.kr", id);
    }

    public String getAppUrl() {
        return String.format("%s/%d", "https://cysalix.kr/api/v1/board/post", id);
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    /**
     * These flag setters let callers change parsed values after deserialization.
     */
    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public boolean isHasPoll() {
        return hasPoll;
    }

    public void setHasPoll(boolean hasPoll) {
        this.hasPoll = hasPoll;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isDisableComment() {
        return disableComment;
    }

    public void setDisableComment(boolean disableComment) {
        this.disableComment = disableComment;
    }

    /**
     * The value is expected to be NORMAL, BLIND, UNBLIND, DELETED_ADMIN or DELETED_AUTHOR;
     * PostStatus has no members and enforces nothing.
     */
    @PostStatus
    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(@PostStatus String postStatus) {
        this.postStatus = postStatus;
    }
}
