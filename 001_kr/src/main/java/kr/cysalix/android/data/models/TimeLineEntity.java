/*
 * Holds one timeline post as read by Gson: id, title, content, url, the comment and fun counts,
 * the creation time and the nested author. Every field is private and has only a getter, so an
 * instance keeps the values it was parsed with.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TimeLineEntity {

    @SerializedName("id")
    private int mId;
    @SerializedName("comment_count")
    private int mCommentCount;
    @SerializedName("content")
    private String mContent;
    @SerializedName("fun_count")
    private int mFunCount;
    /**
     * Gson parses this into a java.util.Date, so the JSON string must be in a format the Gson
     * instance accepts.
     */
    @SerializedName("created_at")
    private Date mCreatedAt;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("author")
    private AuthorEntity mAuthor;

    public int getId() {
        return mId;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public String getContent() {
        return mContent;
    }

    public int getFunCount() {
        return mFunCount;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public AuthorEntity getAuthor() {
        return mAuthor;
    }
}
