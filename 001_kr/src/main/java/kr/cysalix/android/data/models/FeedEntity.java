/*
 * Gson model of one feed item: its content, type code, creation time, read flag, link and author.
 */
package kr.cysalix.android.data.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class FeedEntity {
    @SerializedName("id") private int id;
    @SerializedName("content") private String content;
    @SerializedName("feed_type") private int feedType;
    @SerializedName("created_at") private Date createdAt;
    @SerializedName("read") private boolean isRead;
    @SerializedName("url") private String url;
    @SerializedName("author") private AuthorEntity author;

    /**
     * True only for a non-empty url; getOriginUrl depends on this, because a null url fails inside
     * startsWith.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(url);
    }

    public AuthorEntity getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getFeedType() {
        return feedType;
    }

    public int getId() {
        return id;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Absolute links starting with "http" pass through unchanged, while relative ones get the site
     * base prepended, so "/123" becomes the base followed by "/123".
     */
    public String getOriginUrl() {
        if (this.url.startsWith("http")) {
            return this.url;
        } else {
            return "https://cysalix.kr" + this.url;
        }
    }
}
