package kr.cysalix.android.ui.model;

/**
 * One label/value row of the profile's info list.
 */
public class UserInfoItem {
    private final String label;
    private final String title;

    public UserInfoItem(String label, String title) {
        this.label = label;
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }
}
