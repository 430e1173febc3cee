package kr.cysalix.android.ui.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layout that is pulled down to close its activity. While the content can't scroll further up,
 * a downward drag moves the content; the listener gets the fraction of the height dragged. Let go
 * past a third of the height and the activity finishes, else the content springs back.
 */
public class SwipeBackLayout extends FrameLayout {
    private static final float FINISH_FRACTION = 1f / 3f;

    private final int mTouchSlop;
    private OnSwipeBackListener mOnSwipeBackListener;
    private float mDownY;
    private boolean mDragging;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.mOnSwipeBackListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mDownY;
                if (dy > mTouchSlop && !canChildScrollUp(this, ev.getX(), ev.getY())) {
                    mDragging = true;
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = Math.max(0, ev.getRawY() - mDownY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (getHeight() > 0 && dy / getHeight() > FINISH_FRACTION && findActivity() != null) {
                    findActivity().finish();
                } else {
                    moveContent(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void moveContent(float dy) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(dy);
        }
        if (mOnSwipeBackListener != null && getHeight() > 0) {
            mOnSwipeBackListener.onViewPositionChanged(Math.min(1f, dy / getHeight()), FINISH_FRACTION);
        }
    }

    private static boolean canChildScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()
                        && canChildScrollUp(child, x - child.getLeft(), y - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnSwipeBackListener {
        /**
         * fractionAnchor: the part of the height dragged (0..1); fractionScreen: the part past
         * which letting go closes the screen.
         */
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);
    }
}
