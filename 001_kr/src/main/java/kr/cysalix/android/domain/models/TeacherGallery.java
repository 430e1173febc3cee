package kr.cysalix.android.domain.models;

/** A teacher of the class gallery. */
public class TeacherGallery {
    private String imageThumbnail;
    private String url;

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getUrl() {
        return url;
    }
}
