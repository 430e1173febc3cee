/*
 * Builds the feed screen once and keeps its binding, so a view recreated by the pager reuses the
 * same list, adapter and scroll listener. The view model made in createViewModel loads posts and
 * hands each batch to one of the adapter's two binders, and its finished callback stops the swipe
 * spinner. Scrolling near the end asks loadPosts for the next page. Pull to refresh clears every
 * part and calls init again. While the fragment is resumed, a tab-click event on the bus scrolls
 * the list back to the top.
 */
package kr.cysalix.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.FragmentDeepFeedBinding;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.adapter.DeepFeedListAdapter;
import kr.cysalix.android.ui.listener.EndlessRecyclerOnScrollListener;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.model.ClickedDeedFeedTabEvent;
import kr.cysalix.android.ui.viewmodel.DeepFeedViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.utils.Utils;
import rx.subscriptions.CompositeSubscription;

/**
 * The deep feed tab (main page 2): recommended (deep2) and hot (deep) posts of /api/v1/main/recomm,
 * a page more each time the list nears its end; pull to refresh starts again at page 1.
 */
public class DeepFeedFragment extends LazyLoadViewModelFragment implements ITheme {

    /**
     * Set on the first onCreateView only; later calls return the same root instead of inflating a
     * new layout.
     */
    private FragmentDeepFeedBinding binding;
    private DeepFeedViewModel deepFeedViewModel;
    private DeepFeedListAdapter adapter;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    /**
     * Holds the bus subscription from onResume until the matching onPause.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static DeepFeedFragment newInstance() {
        return new DeepFeedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rebuilding here would make a second adapter and scroll listener, and the view model's
        // callbacks would still point at the old adapter.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deep_feed, container, false);
            binding.toolbarDeepFeed.titleText.setText(R.string.hot_posts);
            setThemeColor();
            adapter = new DeepFeedListAdapter(getContext());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
            // A threshold of 5 loads early. With 20 items, 8 visible and the first visible at 7,
            // 20 - 8 = 12 <= 7 + 5, so page 2 is requested.
            endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(5) {
                @Override
                public void onLoadMore(int page) {
                    deepFeedViewModel.loadPosts(page);
                }
            };
            binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
            binding.swipeLayout.setColorSchemeResources(R.color.primary_color);
            binding.swipeLayout.setOnRefreshListener(this::refresh);
        }
        return binding.getRoot();
    }

    @Override
    protected ViewModel createViewModel(ViewModel.State state) {
        deepFeedViewModel = new DeepFeedViewModel(getContext(), state);
        // These callbacks use adapter and binding from onCreateView, so they must not fire before
        // that method has run.
        deepFeedViewModel.setDataListener(new DeepFeedViewModel.DataListener() {
            @Override
            public void onLoadDeepFeedPosts(List<Post> posts) {
                adapter.getDeepFeedPostBinder().addPosts(posts);
            }

            @Override
            public void onLoadDeep2FeedPosts(List<Post> posts) {
                adapter.getDeep2FeedPostBinder().addPosts(posts);
            }

            @Override
            public void onFinishedLoading() {
                binding.swipeLayout.setRefreshing(false);
            }
        });
        deepFeedViewModel.init();
        return deepFeedViewModel;
    }

    private void refresh() {
        // The order matters: the rows are cleared before reset and init, so page-1 results arrive
        // into an empty list.
        deepFeedViewModel.clear();
        adapter.getDeep2FeedPostBinder().clear();
        adapter.getDeepFeedPostBinder().clear();
        // Without reset, previousTotal would keep the old larger count and loading would stay
        // true. No further page would be requested until the list grew past its old size.
        endlessRecyclerOnScrollListener.reset();
        deepFeedViewModel.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new registration is made on every resume, so the tab click scrolls the list only while
        // this page is resumed.
        compositeSubscription.add(RxBus.getInstance().register(ClickedDeedFeedTabEvent.class,
                event -> binding.recyclerView.smoothScrollToPosition(0)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() unsubscribes but leaves the composite usable, so the next onResume can add to it
        // again.
        compositeSubscription.clear();
    }

    @Override
    public void setThemeColor() {
        // Called through ITheme as well, possibly before the view exists, hence the null check.
        if (binding != null) {
            binding.toolbarDeepFeed.toolbar.setBackgroundColor(Utils.getThemeColor());
        }
    }

    @Override
    protected void onVisible() {
        // Sends one screen-view hit every time the page becomes visible, including repeat visits.
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        tracker.setScreenName("deep_feed");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onInvisible() {
    }
}
