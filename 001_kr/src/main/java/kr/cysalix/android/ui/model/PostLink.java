package kr.cysalix.android.ui.model;

/**
 * A list header: its title, and the link a tap on it opens (empty for none).
 */
public class PostLink {
    private final String title;
    private final String url;

    public PostLink(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
