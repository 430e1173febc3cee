/*
 * Mutable holder of a title, a thumbnail address and a link address, each with a plain getter and
 * setter. None of the setters validates its value, so any of the three strings may be null when
 * read.
 */
package kr.cysalix.android.domain.models;

/** A post of the gallery section. */
public class OrbiGalleryPost {
    private String title;
    private String thumbnailUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
