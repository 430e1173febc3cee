/*
 * Mutable holder of a tab's name, address and colour, read and written through plain accessors.
 */
package kr.cysalix.android.domain.models;

/** A tab of the home page's menu strip. */
public class OrbiMainMenu {
    private String name;
    private String url;
    /**
     * Kept as a plain int; nothing here converts or checks it.
     */
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
