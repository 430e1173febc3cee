package kr.cysalix.android.domain.models;

/** A teacher of the class gallery. */
public class TeacherGallery {
    private String imageThumbnail;
    private String url;

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
