/*
 * Gson model of a banner: an image address, a target address and a color code that getColor turns
 * into an Android color.
 */
package kr.cysalix.android.data.models;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

public class BannerEntity {

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("url")
    private String targetUrl;

    @SerializedName("color")
    private String colorCode;

    public String getColorCode() {
        return colorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * The code is expected without "#", so "FF0000" becomes "#FF0000"; a null, already prefixed or
     * malformed code throws IllegalArgumentException and gives transparent.
     */
    public int getColor() {
        try {
            return Color.parseColor("#" + colorCode);
        } catch (IllegalArgumentException ex) {
            return Color.TRANSPARENT;
        }
    }
}
