package kr.cysalix.android.ui.model;

/**
 * A profile info row: an icon and its text.
 */
public class IconLabel {
    private final int iconResId;
    private final String title;

    public IconLabel(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
