/*
 * Gson fills the three text fields, and the color getter turns the stored color text into an
 * Android color int.
 */
package kr.cysalix.android.data.models;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of the home page's menu strip, from /api/v1/main's "main_menu".
 */
public class OrbiMainMenuEntity {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("color")
    private String color;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getColor() {
        // Color.parseColor throws on null or unparsable text, and any exception here yields black
        // instead.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
