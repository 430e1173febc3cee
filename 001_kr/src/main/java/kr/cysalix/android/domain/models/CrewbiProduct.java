/*
 * Mutable pair of an image address and a link address, set and read through plain accessors with
 * no checks; both start null.
 */
package kr.cysalix.android.domain.models;

/** A shop product of the crewbi section. */
public class CrewbiProduct {
    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
