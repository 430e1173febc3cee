/*
 * Mutable holder of one list row's data: id, title, time, comment count, author and content flags.
 * Two feed flags have chaining setters so a newly built post can be marked in one expression. A
 * static helper turns a post id into its API address.
 */
package kr.cysalix.android.domain.models;

import java.util.Date;

/** A post of a list: what its row shows, and whether it came from the deep feeds. */
public class Post {
    private int id;
    private String title;
    /**
     * Stored and returned as given; no range is enforced.
     */
    private int antenna;
    /**
     * Null until set; no default time is filled in.
     */
    private Date createdAt;
    private int commentCount;
    /**
     * Held by reference, so changes made through getAuthor() show in this post.
     */
    private Author author;
    /**
     * These five content flags default to false and are independent; more than one may be true at
     * once.
     */
    private boolean video;
    private boolean poll;
    private boolean image;
    private boolean disableComment;
    private boolean recommend;
    private String postStatus;
    private boolean deep2Feed;
    private boolean deepFeed;

    public static String postIdToAppUrl(int id) {
        return String.format("%s/%d", "https://cysalix.kr/api/v1/board/post", id);
    }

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

    public int getAntenna() {
        return antenna;
    }

    public void setAntenna(int antenna) {
        this.antenna = antenna;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isPoll() {
        return poll;
    }

    public void setPoll(boolean poll) {
        this.poll = poll;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean isDisableComment() {
        return disableComment;
    }

    public void setDisableComment(boolean disableComment) {
        this.disableComment = disableComment;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }
    public boolean isDeep2Feed() {
        return deep2Feed;
    }

    /**
     * Unlike the other setters, returns this so the feed flags can be chained, e.g. new
     * Post().setDeepFeed(true).setDeep2Feed(false).
     */
    public Post setDeep2Feed(boolean deep2Feed) {
        this.deep2Feed = deep2Feed;
        return this;
    }

    public boolean isDeepFeed() {
        return deepFeed;
    }

    /**
     * Returns this for chaining, like setDeep2Feed; the two flags are stored separately and
     * setting one leaves the other as it was.
     */
    public Post setDeepFeed(boolean deepFeed) {
        this.deepFeed = deepFeed;
        return this;
    }
}
