/*
 * Calls onTopScroll when a RecyclerView stops scrolling with its first item fully visible, reading
 * positions through RecyclerViewPositionHelper.
 */
package kr.cysalix.android.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.ui.adapter.RecyclerViewPositionHelper;

public abstract class OnTopScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = OnTopScrollListener.class.getSimpleName();

    RecyclerViewPositionHelper mRecyclerViewHelper;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        mRecyclerViewHelper = RecyclerViewPositionHelper.createHelper(recyclerView);

        // Both checks are needed: position 0 alone would also match when a drag begins from the
        // top, and IDLE alone would fire at any resting position.
        if(mRecyclerViewHelper.findFirstCompletelyVisibleItemPosition() == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            onTopScroll();
        }
    }

    public abstract void onTopScroll();
}
