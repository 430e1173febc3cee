/*
 * Lays out a post list with a banner at every tenth position and an optional loading bar as the
 * last row, each served by its own binder under an enum view type. getItemCount stores the total
 * so that getEnumFromPosition can tell whether a position is the last row. The list reports no
 * rows whenever the post binder holds no items.
 */
package kr.cysalix.android.ui.adapter;

import kr.cysalix.android.ui.adapter.base.EnumMapBindAdapter;
import kr.cysalix.android.ui.adapter.binder.PostBinder;
import kr.cysalix.android.ui.adapter.binder.PostDynamicBannerBinder;
import kr.cysalix.android.ui.adapter.binder.PostLoadingBarBinder;
import kr.cysalix.android.utils.Utils;

public class PostListAdapter extends EnumMapBindAdapter<PostListAdapter.ViewType> {
    private final PostBinder postBinder = new PostBinder(this);
    /**
     * The banner binder is built with postBinder, so postBinder must be declared and set before
     * it; field order matters here.
     */
    private final PostDynamicBannerBinder postBannerBinder = new PostDynamicBannerBinder.Builder(this, postBinder).setHeight(Utils.dp2pxInt(64)).build();
    private final PostLoadingBarBinder postLoadingBinder = new PostLoadingBarBinder(this);
    /**
     * Holds the last total that getItemCount computed, and keeps that old value while the post
     * binder is empty.
     */
    private int mCachedItemCount;

    public PostListAdapter() {
        putBinder(ViewType.POST, postBinder);
        putBinder(ViewType.BANNER, postBannerBinder);
        putBinder(ViewType.LOADING_BAR, postLoadingBinder);
    }


    @Override
    public ViewType getEnumFromPosition(int position) {
        // Checked first, so the last row is the loading bar even when its position is a multiple
        // of ten: with 21 rows and the bar visible, position 20 is LOADING_BAR, not BANNER.
        if (position == getCachedCount() - 1 && postLoadingBinder.visible) {
            return ViewType.LOADING_BAR;
        }
        // Positions 10, 20, 30 and so on become banners; the check position > 1 rules out position
        // 0.
        if (position > 1 && position % 10 == 0) {
            return ViewType.BANNER;
        }
        return ViewType.POST;
    }

    @Override
    public int getItemCount() {
        // With no posts the count is zero, so neither banners nor the loading bar are shown.
        if (postBinder.getItemCount() > 0) {
            mCachedItemCount = super.getItemCount();
            return mCachedItemCount;
        }

        return 0;
    }

    private int getCachedCount() {
        return mCachedItemCount;
    }


    @Override
    public ViewType getEnumFromOrdinal(int ordinal) {
        return ViewType.values()[ordinal];
    }

    public PostBinder getPostBinder() {
        return this.postBinder;
    }

    public PostDynamicBannerBinder getPostBannerBinder() {
        return this.postBannerBinder;
    }

    public PostLoadingBarBinder getPostLoadingBinder() {
        return this.postLoadingBinder;
    }

    enum ViewType {
        POST,
        BANNER,
        LOADING_BAR,
    }
}
