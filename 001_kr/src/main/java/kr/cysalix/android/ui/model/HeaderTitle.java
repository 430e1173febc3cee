package kr.cysalix.android.ui.model;

/**
 * A list header, as the view-model header rows name it: the same title and link as a PostLink.
 */
public class HeaderTitle extends PostLink {

    public HeaderTitle(String title, String url) {
        super(title, url);
    }
}
