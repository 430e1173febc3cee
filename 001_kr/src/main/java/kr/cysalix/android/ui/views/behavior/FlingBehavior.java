/*
 * Lets the app bar decide whether a vertical fling should expand it, based on where the scrolling
 * child stands. When the fling target is a scrolling view, the consumed flag passed on to the
 * standard app bar behavior is recomputed from the fling direction and the child's scroll offset.
 */
package kr.cysalix.android.ui.views.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX,
                                 float velocityY, boolean consumed) {
        if (target instanceof ScrollingView) {
            // Marking the fling as consumed stops the app bar from expanding. This happens for
            // upward-content flings (positive velocity) or when the child is scrolled away from
            // its top. Only a downward fling with the child at offset 0 reports not consumed, so
            // the bar can expand.
            if (velocityY > 0 || ((ScrollingView) target).computeVerticalScrollOffset() > 0) {
                consumed = true;
            } else {
                consumed = false;
            }
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
