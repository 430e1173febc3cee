/*
 * Shows a paged post list with pull-to-refresh and a search box. Scrolling near the end asks the
 * view model for the next page, and swiping reloads page 1; results return through the view
 * model's data listener, which empties the list when the page is 1 or lower. Banner rows are
 * fetched on demand for each position the banner binder requests. The search view is seeded with
 * stored hot tags as '#' suggestions, and a submitted query opens a post list by tag or by
 * keyword. While resumed, a tab-click bus event scrolls the list back to the top.
 */
package kr.cysalix.android.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.FragmentOrbiListBinding;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.domain.repository.TagInfo;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.adapter.PostListAdapter;
import kr.cysalix.android.ui.adapter.binder.PostDynamicBannerBinder;
import kr.cysalix.android.ui.adapter.itemdecoration.DividerItemDecoration;
import kr.cysalix.android.ui.listener.EndlessRecyclerOnScrollListener;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.model.ClickedPostListTabEvent;
import kr.cysalix.android.ui.model.PostListType;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.OrbiListViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.ui.views.widgets.OrbiSearchView;
import kr.cysalix.android.utils.Utils;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class OrbiListFragment extends LazyLoadViewModelFragment implements ITheme {
    public static final String TAG = OrbiListFragment.class.getSimpleName();

    private OrbiListViewModel orbiListViewModel;
    private FragmentOrbiListBinding binding;

    private PostListAdapter adapter;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    public OrbiListFragment() {
    }

    public static OrbiListFragment newInstance() {
        return new OrbiListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are built once per fragment instance; later calls reuse the existing binding and
        // its listeners.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orbi_list, container, false);

            afterView();
        }

        return binding.getRoot();
    }

    private void afterView() {
        setupAdapter();
        setupActionbar();

        binding.toolbarList.searchImage.setOnClickListener(view -> {
            binding.searchView.showSearch();
        });

        // Suggestions are loaded once, when the view is first built, and are not refreshed
        // afterwards.
        getHotTagsFormOrbiSearchView();

        binding.searchView.setOnQueryTextListener(new OrbiSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query is consumed without navigating and leaves the search view open.
                if (TextUtils.isEmpty(query)) {
                    return true;
                }

                // For "#math" the tag list opens with "math". A lone "#" has length 1, so it falls
                // through to a keyword search for "#".
                char keyword = query.charAt(0);

                // A leading '#' searches by tag, anything else by keyword.
                if (query.length() > 1 && keyword == '#') {

                    String keywordValue = query.substring(1);

                    Navigator.toPostList(getContext(), keywordValue, PostListType.TAG);
                } else {
                    Navigator.toPostList(getContext(), query, PostListType.KEYWORD);
                }

                binding.searchView.closeSearch();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void getHotTagsFormOrbiSearchView() {
        // A null hot-tag list is filtered out, so no suggestions are set. Otherwise each tag is
        // prefixed and the set is sorted, so ["b", "a"] becomes ["#b", "#a"] and then ["#a",
        // "#b"]. Errors are only printed.
        Observable.just(TagInfo.getHotTags(getContext()))
                .filter(hotTagStrings -> hotTagStrings != null)
                .flatMap(hotTagStrings -> Observable.from(hotTagStrings))
                .map(hotTagString -> "#" + hotTagString)
                .toSortedList()
                .subscribe(hotTagStrings -> {
                    String[] arr = hotTagStrings.toArray(new String[hotTagStrings.size()]);

                    binding.searchView.setSuggestions(arr);

                }, Throwable::printStackTrace);
    }

    @Override
    protected ViewModel createViewModel(ViewModel.State viewModelState) {
        orbiListViewModel = new OrbiListViewModel(getContext(), viewModelState);
        // The view model is initialised before the listener is attached.
        orbiListViewModel.init();
        orbiListViewModel.setDataListener(new OrbiListViewModel.DataListener() {
            @Override
            public void onLoadedPosts(int page, List<Post> posts) {
                // Page 1 or lower means a fresh load. Both posts and banners are cleared and the
                // scroll listener is reset so its page counting starts again.
                if (page <= 1) {
                    adapter.getPostBinder().clear();
                    adapter.getPostBannerBinder().clear();

                    endlessRecyclerOnScrollListener.reset();
                }

                adapter.getPostBinder().addPosts(posts);
                // The whole data set is refreshed because posts may have been cleared as well as
                // appended.
                adapter.notifyDataSetChanged();

                // The refresh spinner is stopped on both success and error, so a failed reload
                // does not leave it running.
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onLoadedPostsError(Throwable throwable) {
                binding.swipeLayout.setRefreshing(false);
            }
        });

        return orbiListViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Scrolls to the top when a post list tab click event arrives. The subscription lives only
        // between onResume and onPause.
        compositeSubscription.add(RxBus.getInstance().register(ClickedPostListTabEvent.class,
                clickedPostListTabEvent -> binding.recyclerView.scrollToPosition(0)));
    }

    @Override
    public void onPause() {
        super.onPause();

        compositeSubscription.clear();
    }

    private void setupAdapter() {
        adapter = new PostListAdapter();
        adapter.getPostBannerBinder().setDataListener(new PostDynamicBannerBinder.DataListener() {
            @Override
            public void requiredBanner(int position) {
                // Fetches a banner when the binder needs one at a position and stores it back at
                // that same position. Failures are only printed, so the slot stays empty.
                orbiListViewModel.loadBanner()
                        .subscribe(banner -> adapter.getPostBannerBinder().put(position, banner), Throwable::printStackTrace);
            }
        });

        binding.recyclerView.setAdapter(adapter);

        Drawable shapeDrawable = this.getResources().getDrawable(R.drawable.divider_main_list);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(shapeDrawable);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The listener works out the next page number and passes it to onLoadMore, which forwards
        // it to the view model.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(5) {
            @Override
            public void onLoadMore(int page) {
                Log.d(TAG, "onLoadMore " + page);

                loadPosts(page);
            }
        };

        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

        // Pull-to-refresh requests page 1, which goes through the reset branch in onLoadedPosts.
        binding.swipeLayout.setOnRefreshListener(() -> loadPosts(1));
    }

    private void loadPosts(int page) {
        orbiListViewModel.loadPosts(page);
    }

    private void setupActionbar() {
        binding.toolbarList.titleText.setText(R.string.collect);
        binding.toolbarList.toolbar.setBackgroundColor(Utils.getThemeColor());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setThemeColor() {
        // Guards against theme broadcasts arriving before the binding exists.
        if (binding != null && binding.toolbarList != null)
            binding.toolbarList.toolbar.setBackgroundColor(Utils.getThemeColor());

    }

    @Override
    protected void onVisible() {
        // Sends a "post_list" screen view each time the fragment becomes visible.
        sendTracking();
    }

    @Override
    protected void onInvisible() {

    }

    private void sendTracking() {
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        tracker.setScreenName("post_list");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

}
