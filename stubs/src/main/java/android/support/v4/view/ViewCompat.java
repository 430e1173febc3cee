/*
 * Stand-in for the old support library's android.support.v4.view.ViewCompat, not served (only
 * AndroidX is): the two members the Iconify 2.2.2 AAR (IconTextView) calls, on AndroidX's ViewCompat.
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
