package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One emoticon: its image and the HTML tag that a comment carries for it.
 */
public class EmoticonIconsEntity implements Serializable {
    @SerializedName("url") private String url;
    @SerializedName("html_tag") private String htmlTag;

    public String getUrl() {
        return url;
    }

    public String getHtmlTag() {
        return htmlTag;
    }
}
