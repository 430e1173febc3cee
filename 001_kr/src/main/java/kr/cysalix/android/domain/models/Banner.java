/*
 * Mutable holder of three banner values with plain getters and setters and no validation, so both
 * strings may stay null.
 */
package kr.cysalix.android.domain.models;

/** An ad banner: image, link and background colour. */
public class Banner {
    private String imageUrl;
    private String targetUrl;
    /**
     * Kept as a raw int; no conversion to or from a colour object is done here.
     */
    private int colorCode;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }
}
