/*
 * Shows a paged list of feed entries loaded from the network, with pull-to-refresh and load-more
 * on scroll. The binding is inflated once, and afterView wires up the adapter, the click handlers,
 * the scroll listener and the refresh listener, then starts the first load. Every load goes
 * through loadFeeds(offset, action). mCurrentOffset carries the next offset returned by the server
 * from one call to the next, and the refresh path passes an action that resets the list only once
 * the new page has arrived. The tab-click subscription lives from onResume to onPause, and the
 * feed requests are kept until onDestroy.
 */
package kr.cysalix.android.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.AuthorEntity;
import kr.cysalix.android.data.models.FeedEntity;
import kr.cysalix.android.data.models.FeedsWrapper;
import kr.cysalix.android.data.models.OrbiResWrapperEntity;
import kr.cysalix.android.databinding.FragmentFeedBinding;
import kr.cysalix.android.domain.models.FeedCount;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;
import kr.cysalix.android.ui.adapter.FeedListAdapter;
import kr.cysalix.android.ui.adapter.binder.FeedPostBinder;
import kr.cysalix.android.ui.adapter.itemdecoration.DividerItemDecoration;
import kr.cysalix.android.ui.listener.EndlessRecyclerOnScrollListener;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.model.ClickedFeedTabEvent;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.utils.Utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FeedFragment extends LazyLoadViewModelFragment implements ITheme {

    public final static String TAG = FeedFragment.class.getSimpleName();
    private FragmentFeedBinding binding;
    /**
     * Offset sent with the next load-more request. It is set from each successful response and
     * reset to 0 on refresh.
     */
    private int mCurrentOffset;
    private FeedListAdapter mAdapter;
    private EndlessRecyclerOnScrollListener mEndlessRecyclerOnScrollListener;
    private boolean mIsFinishedFeed = false;
    /**
     * Cleared on every pause so it can be filled again on the next resume. feedSubscriptions is
     * unsubscribed in onDestroy, and in RxJava 1 that also unsubscribes anything added to it
     * afterwards.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private CompositeSubscription feedSubscriptions = new CompositeSubscription();

    public FeedFragment() {
    }

    public static FeedFragment newInstance() {
        FeedFragment fragment = new FeedFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view recreation, so a rebuilt view reuses the same root and
        // afterView, with its initial load, runs once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
            afterView();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new registration is made on each resume, and onPause clears it, so at most one
        // scroll-to-top handler is active at a time.
        compositeSubscription.add(RxBus.getInstance().register(ClickedFeedTabEvent.class,
                event -> {
                   binding.recyclerView.scrollToPosition(0);
                }
        ));
    }

    private void afterView() {
        mAdapter = new FeedListAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        Drawable divider = getResources().getDrawable(R.drawable.divider_feed_list);
        DividerItemDecoration decoration = new DividerItemDecoration(divider);
        binding.recyclerView.addItemDecoration(decoration);

        mAdapter.getFeedPostBinder().setOnItemClickedListener(new FeedPostBinder.OnItemClickedListener() {
            @Override
            public void onItemClicked(View view, FeedEntity feedEntity) {
                String originUrl = feedEntity.getOriginUrl();
                // Entries without an origin URL ignore taps.
                if (TextUtils.isEmpty(originUrl)) {
                    return;
                }
                Navigator.openUrl(getActivity(), originUrl);
            }

            @Override
            public void onUserClicked(View view, FeedEntity feedEntity) {
                AuthorEntity author = feedEntity.getAuthor();
                if (author == null) {
                    return;
                }
                Navigator.toUserProfile(getActivity(), author.getImin());
            }
        });

        // The page number is ignored. Paging follows the server-supplied mCurrentOffset instead.
        mEndlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int current_page) {
                loadFeeds(mCurrentOffset, null);
            }
        };

        binding.recyclerView.addOnScrollListener(mEndlessRecyclerOnScrollListener);

        setupActionbar();

        binding.swipeRefreshView.setColorSchemeColors(getResources().getColor(R.color.chambray));
        binding.swipeRefreshView.setOnRefreshListener(() -> {
            // The reset runs only inside the success callback and before the new items are added.
            // If the refresh request fails, the old list stays on screen and the paging state is
            // left as it was.
            loadFeeds(0, feedsWrapper -> {
                mCurrentOffset = 0;
                mEndlessRecyclerOnScrollListener.reset();
                mAdapter.clearFeeds();
                mAdapter.notifyDataSetChanged();
            });
        });
        loadFeeds();
    }

    private void setupActionbar() {
        binding.toolbarMore.titleText.setText(R.string.feed);
        binding.toolbarMore.toolbar.setBackgroundColor(Utils.getThemeColor());
    }

    @Override
    public void setThemeColor() {
        // Guards against calls made before the view is created.
        if (binding != null && binding.toolbarMore != null) {
            binding.toolbarMore.toolbar.setBackgroundColor(Utils.getThemeColor());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        compositeSubscription.clear();
    }

    @Override
    public void onDestroy() {
        // Cancels the feed requests that are still pending, so their callbacks no longer touch the
        // binding or the adapter.
        feedSubscriptions.unsubscribe();
        super.onDestroy();
    }



    private void loadFeeds() {
        loadFeeds(0, null);
    }

    private void loadFeeds(int offset, Action1<FeedsWrapper> action) {
        // The spinner also shows for load-more requests, not only for pull-to-refresh.
        binding.swipeRefreshView.setRefreshing(true);
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the adapter and views are touched.
        feedSubscriptions.add(ServiceGenerator.createService(OrbiClient.class)
                .getFeeds(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((OrbiResWrapperEntity<FeedsWrapper> feedsWrapperEntity) -> {

                    FeedsWrapper feedsWrapper = feedsWrapperEntity.getData();
                    // Each successful load posts a FeedCount of 0 on the bus, whatever the number
                    // of entries.
                    FeedCount feedCount = new FeedCount(0);
                    RxBus.getInstance().post(feedCount);

                    // Runs before the new items are added, so a refresh clears the old entries
                    // first and then appends page 0.
                    if (action != null) {
                       action.call(feedsWrapper);
                    }

                    binding.swipeRefreshView.setRefreshing(false);

                    // No scheduler is given, so this filter runs inline. Only entries whose
                    // isValid() is true are added, in one batch. An empty page adds an empty list.
                    Observable.from(feedsWrapper.getFeedEntityList())
                            .filter(it -> it.isValid())
                            .toList()
                            .subscribe(it -> {
                                mAdapter.addFeeds(it);
                                mAdapter.notifyDataSetChanged();
                            });

                    // For example, if the response reports offset 20, the next onLoadMore calls
                    // getFeeds(20).
                    mCurrentOffset = feedsWrapper.getOffset();
                    // Once the server reports no further page, the scroll listener stops asking
                    // for more.
                    if(!feedsWrapper.hasNext()) {
                        mEndlessRecyclerOnScrollListener.setActive(false);
                    }

                }, (Throwable throwable) -> {
                    // mCurrentOffset is left unchanged, so the next load-more asks for the same
                    // offset again.
                    SafeToast.makeText(getContext(), R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    binding.swipeRefreshView.setRefreshing(false);
                }));
    }

    /**
     * Sends a screen-view hit under the name "top_feed".
     */
    private void sendTracking() {
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        tracker.setScreenName("top_feed");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void onVisible() {
        // A screen view is sent each time the base class reports the fragment as visible.
        sendTracking();
    }

    @Override
    protected ViewModel createViewModel(ViewModel.State savedViewModelState) {
        return null;
    }
}
