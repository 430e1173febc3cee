/*
 * Thin wrapper that casts a RecyclerView's layout manager once and sends count and visibility
 * queries straight to it.
 */
package kr.cysalix.android.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item count and visible positions of a RecyclerView with a LinearLayoutManager (or a subclass).
 */
public class RecyclerViewPositionHelper {
    private final LinearLayoutManager layoutManager;

    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        // The cast is done once here: a manager that is not a LinearLayoutManager throws
        // ClassCastException at this point, and a missing one leaves the field null for later
        // calls.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        return new RecyclerViewPositionHelper(recyclerView);
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public int findFirstVisibleItemPosition() {
        // Passes on the layout manager's result, which is RecyclerView.NO_POSITION (-1) when no
        // row is visible.
        return layoutManager.findFirstVisibleItemPosition();
    }

    public int findFirstCompletelyVisibleItemPosition() {
        // Needs a row to be fully on screen, so it can be later than the first visible position or
        // -1 while one row only partly fits.
        return layoutManager.findFirstCompletelyVisibleItemPosition();
    }
}
