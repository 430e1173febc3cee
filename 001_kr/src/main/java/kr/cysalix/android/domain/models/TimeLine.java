/*
 * Mutable holder of one timeline post: id, title, body text, creation time and two counts, read
 * and written through plain accessors with no checks.
 */
package kr.cysalix.android.domain.models;

import java.util.Date;

/** A post of a user's profile timeline. */
public class TimeLine {
    private int id;
    private String title;
    /**
     * Full body text kept next to the title; either may be null until set.
     */
    private String content;
    /**
     * Null until set; no default time is applied.
     */
    private Date createdAt;
    /**
     * Kept apart from commentCount; the two counts are not derived from each other.
     */
    private int funCount;
    private int commentCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getFunCount() {
        return funCount;
    }

    public void setFunCount(int funCount) {
        this.funCount = funCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
