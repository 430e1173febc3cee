/* Stand-in for the bottom-bar library (com.roughike:bottom-bar), not served: called members only. */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tab of a BottomBar: its title (android:text), coloured with the active colour while selected,
 * and an unread badge shown after the title.
 */
public class BottomBarTab extends TextView {
    private CharSequence title;
    private int activeColor = 0xFF1E4FA0;
    private final int inActiveColor = 0xFF757575;
    private int badgeCount;
    private boolean active;

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = getText();
        setGravity(Gravity.CENTER);
        updateView();
    }

    public void setActiveColor(int color) {
        activeColor = color;
        updateView();
    }

    public int getInActiveColor() {
        return inActiveColor;
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
        updateView();
    }

    public void removeBadge() {
        setBadgeCount(0);
    }

    void setActive(boolean active) {
        this.active = active;
        updateView();
    }

    private void updateView() {
        setTextColor(active ? activeColor : inActiveColor);
        setText(badgeCount > 0 ? title + " (" + badgeCount + ")" : title);
    }
}
