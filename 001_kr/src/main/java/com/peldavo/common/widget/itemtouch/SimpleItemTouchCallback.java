/*
 * Lets RecyclerView rows be reordered by long-press drag and dismissed by swipe, with the allowed
 * directions chosen by the layout manager. In grid layouts rows drag in all four directions and
 * cannot be swiped; in other layouts they drag up and down and swipe sideways. While a row is
 * offset to the left, onChildDraw paints a red strip with a white clear icon behind it, and during
 * a swipe it fades the row as it slides. clearView restores full opacity when the gesture ends,
 * and onMove only accepts moves between rows of the same view type.
 */
package com.peldavo.common.widget.itemtouch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavo.common.widget.DynamicListView;
import com.peldavo.nplayer.sdk.R;

public class SimpleItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Opacity for a fully visible row: the swipe fade starts from it and clearView resets to it.
     */
    public static final float ALPHA_FULL = 1.0f;
    Context context;

    Drawable background;
    Drawable xMark;
    int xMarkMargin;
    /**
     * Set by init so the drawables are loaded once, on the first frame that needs them rather than
     * in the constructor.
     */
    boolean initiated;

    private final DynamicListView.Adapter mAdapter;


    public SimpleItemTouchCallback(Context context, DynamicListView.Adapter adapter) {
        this.context = context;
        this.mAdapter = adapter;
    }

    /**
     * Builds the red background and the clear icon, tinted white with SRC_ATOP so the icon keeps
     * its shape but takes the new colour. xMarkMargin is the gap between the icon and the row's
     * right edge.
     */
    private void init() {
        background = new ColorDrawable(Color.RED);
        xMark = ContextCompat.getDrawable(context, R.drawable.ic_clear_24dp);
        xMark.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        xMarkMargin = (int) context.getResources().getDimension(R.dimen.ic_clear_margin);
        initiated = true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe branch of onChildDraw lowers alpha, so it must be reset here or a recycled row
        // could reappear faded.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(ALPHA_FULL);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The first argument is the drag mask and the second the swipe mask; for a grid the swipe
        // mask is 0, which turns swiping off there.
        return makeMovementFlags(recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                recyclerView.getLayoutManager() instanceof GridLayoutManager ? 0 : ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        getClass().getName();
        new StringBuilder("dX : ").append(dX).append(" dY : ").append(dY).append(" isCurrentlyActive ").append(isCurrentlyActive);
        // A row with no adapter position is being removed or rebound, so nothing is drawn for it.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // This reduces to (int) dX < 0, so the strip is drawn only when the row is shifted left by
        // at least one pixel; for example dX = -0.5 truncates to 0 and draws nothing. It is not
        // limited to swipes, so a leftward drag also shows it.
        if (itemView.getRight() - (itemView.getRight() + (int) dX) > 0) {

            if (!initiated) {
                init();
            }
            // draw red background
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);

            // draw x mark
            int itemHeight = itemView.getBottom() - itemView.getTop();
            int intrinsicWidth = xMark.getIntrinsicWidth();
            int intrinsicHeight = xMark.getIntrinsicHeight();

            // The icon is pinned to the right margin and centred vertically: a 200 px row with a
            // 72 px icon puts its top 64 px below the row's top.
            int xMarkLeft = itemView.getRight() - xMarkMargin - intrinsicWidth;
            int xMarkRight = itemView.getRight() - xMarkMargin;
            int xMarkTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
            int xMarkBottom = xMarkTop + intrinsicHeight;
            xMark.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

            xMark.draw(c);
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The swipe branch sets the translation itself instead of calling super, so drag
            // frames are the only ones drawn by the default implementation.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning false stops the helper from swapping rows of different view types.
        if(source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        source.getAdapterPosition();
        target.getAdapterPosition();
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getAdapterPosition();
    }
}
