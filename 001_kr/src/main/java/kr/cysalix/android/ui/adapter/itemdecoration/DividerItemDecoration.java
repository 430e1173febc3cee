/*
 * Draws a divider drawable under each laid-out row except the last child, and asks for a bottom
 * gap below every item through getItemOffsets. RecyclerView collects the offsets during layout and
 * calls onDraw before it draws the rows, so each divider lands in the gap its row's offset opened.
 */
package kr.cysalix.android.ui.adapter.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a line under every row but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One drawable shared by every row; its bounds are set again before each draw.
     */
    private final Drawable divider;

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is the drawable's intrinsic height; a drawable with none reports -1, which
        // becomes 0.
        outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 0));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops one short of the child count, so the last attached child gets no line.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // The drawn line is at least 1 pixel tall, so a drawable with intrinsic height -1
            // still shows one pixel.
            divider.setBounds(left, top, right, top + Math.max(divider.getIntrinsicHeight(), 1));
            divider.draw(canvas);
        }
    }
}
