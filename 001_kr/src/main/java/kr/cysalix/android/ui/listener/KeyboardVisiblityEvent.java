/*
 * Watches the activity's content view for layout passes and compares the window's visible frame
 * with the root height. A keyboard is counted as open when more than 15% of that height is
 * covered, and the listener hears only changes.
 */
package kr.cysalix.android.ui.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a listener when the soft keyboard opens or closes, judged by how much of the activity's
 * window the keyboard covers.
 */
public class KeyboardVisiblityEvent {

    public interface KeyboardVisibilityEventListener {
        void onVisibilityChanged(boolean isOpen);
    }

    public static void setEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a first layout with the keyboard closed reports nothing.
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                // With a screen height of 2000 and a visible height of 1200, the covered 800 is
                // over 300, so the keyboard counts as open.
                boolean isOpen = screenHeight - visible.height() > screenHeight * 0.15;
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        });
    }
}
