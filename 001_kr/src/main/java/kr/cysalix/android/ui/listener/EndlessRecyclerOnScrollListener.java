package kr.cysalix.android.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.ui.adapter.RecyclerViewPositionHelper;

/**
 * Calls onLoadMore with the next page number (2, 3, ...) when the list nears its end. The loading
 * flag blocks repeat calls until the item count grows; an inactive listener loads nothing.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 5;
    private int currentPage = 1;
    private boolean active = true;

    public EndlessRecyclerOnScrollListener() {
    }

    public EndlessRecyclerOnScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!active) {
            return;
        }
        RecyclerViewPositionHelper helper = RecyclerViewPositionHelper.createHelper(recyclerView);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = helper.getItemCount();
        int firstVisibleItem = helper.findFirstVisibleItemPosition();

        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    /** Back to page 1, as after a refresh. */
    public void reset() {
        currentPage = 1;
        previousTotal = 0;
        loading = true;
        active = true;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public abstract void onLoadMore(int currentPage);
}
