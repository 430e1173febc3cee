package kr.cysalix.android.ui.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

abstract public class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;

    /**
     * call addOnGlobalLayoutListener, removeGlobalOnLayoutListener in onResume, onPause
     *
     * @param view view whose root view height is measured
     */
    public SoftKeyboardListener(View view) {
        this.view = view;
    }

    @Override
    final public void onGlobalLayout() {
        final Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        view.getWindowVisibleDisplayFrame(r);

        // The gap between the root height and the bottom of the visible frame is the area covered
        // from below.
        final int heightDiff = view.getRootView().getHeight() - r.bottom;
        // Example: for a 2000 px root the threshold is 300 px, so a 700 px gap counts as open.
        if (heightDiff > view.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
            openKeyboard();
        } else {
            closeKeyboard();
        }
    }

    abstract public void openKeyboard();

    abstract public void closeKeyboard();
}
