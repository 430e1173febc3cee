package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * One emoticon: its image and the HTML tag that a comment carries for it.
 */
public class EmoticonIconsEntity {
    @SerializedName("url") private String url;
    @SerializedName("html_tag") private String htmlTag;

    public String getUrl() {
        return url;
    }

    public String getHtmlTag() {
        return htmlTag;
    }
}
