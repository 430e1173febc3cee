/*
 * Text view showing a numeric count that appears and disappears with a 150 ms fade-and-scale
 * animation. It also records whether it was last shown or hidden.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

public class BadgeView extends AppCompatTextView {

    /**
     * Tracks the most recent show or hide request, not the current alpha. It flips at once, before
     * the animation completes.
     */
    private boolean isVisible = false;
    private int count;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        // The displayed text is the count as plain digits, so 0 and negative values are shown as
        // they are.
        setText(String.valueOf(count));
    }

    public void show() {
        isVisible = true;
        ViewCompat
                .animate(this)
                .setDuration(150)
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .start();
    }

    public void hide() {
        // Fading alpha and both scales to 0 makes the view invisible while it stays laid out.
        isVisible = false;
        ViewCompat
                .animate(this)
                .setDuration(150)
                .alpha(0)
                .scaleX(0)
                .scaleY(0)
                .start();
    }

    boolean isVisible() {
        return isVisible;
    }
}
