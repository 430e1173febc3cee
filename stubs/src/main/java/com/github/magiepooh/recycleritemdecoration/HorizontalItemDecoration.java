// Stand-in for com.github.magiepooh:recycler-itemdecoration (not served): draws a drawable right of each item of a
// horizontal list, its intrinsic width apart.
package com.github.magiepooh.recycleritemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public HorizontalItemDecoration(Drawable divider) { this.divider = divider; }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, Math.max(divider.getIntrinsicWidth(), 0), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getRight();
            divider.setBounds(left, child.getTop(), left + Math.max(divider.getIntrinsicWidth(), 0), child.getBottom());
            divider.draw(c);
        }
    }
}
