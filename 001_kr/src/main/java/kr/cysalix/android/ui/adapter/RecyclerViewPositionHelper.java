package kr.cysalix.android.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item count and visible positions of a RecyclerView with a LinearLayoutManager (or a subclass).
 */
public class RecyclerViewPositionHelper {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;

    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new RecyclerViewPositionHelper(recyclerView);
    }

    public int getItemCount() {
        return layoutManager == null ? 0 : layoutManager.getItemCount();
    }

    public int findFirstVisibleItemPosition() {
        return layoutManager == null ? RecyclerView.NO_POSITION : layoutManager.findFirstVisibleItemPosition();
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return layoutManager == null ? RecyclerView.NO_POSITION : layoutManager.findFirstCompletelyVisibleItemPosition();
    }
}
