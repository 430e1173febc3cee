/*
 * Shows a paged, pull-to-refresh list of posts for a query and a list type (general, tag or
 * keyword), loaded through a view model and fed into a RecyclerView adapter. newInstance stores
 * the arguments, onCreate reads them back, and onCreateView builds the adapter, scroll paging,
 * refresh and back button once per binding. onActivityCreated attaches the listener that turns
 * each loaded page into adapter rows. Page requests come from the endless scroll listener and the
 * refresh gesture, and results return through that listener. While resumed, a bus event scrolls
 * the list to the top, and the theme manager can recolour the toolbar.
 */
package kr.cysalix.android.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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
import kr.cysalix.android.databinding.FragmentPostListBinding;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.adapter.PostListAdapter;
import kr.cysalix.android.ui.adapter.binder.PostDynamicBannerBinder;
import kr.cysalix.android.ui.adapter.itemdecoration.DividerItemDecoration;
import kr.cysalix.android.ui.listener.EndlessRecyclerOnScrollListener;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.listener.ThemeManager;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.model.ClickedPostListTabEvent;
import kr.cysalix.android.ui.model.PostListType;
import kr.cysalix.android.ui.viewmodel.PostListViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.utils.Utils;

import rx.subscriptions.CompositeSubscription;

public class PostListFragment extends ViewModelFragment implements ITheme {
    public static final String TAG = PostListFragment.class.getSimpleName();

    private final static String BUNDLE_QUERY = "bundle.mQuery";
    private final static String BUNDLE_TYPE = "bundle.type";

    /**
     * Kept after the view is destroyed, so a recreated view reuses the same binding, adapter and
     * listeners instead of building them again.
     */
    private FragmentPostListBinding binding;
    private PostListAdapter adapter;
    /**
     * Filled in onResume and cleared in onPause, so the scroll-to-top handler runs only while
     * resumed and repeated resumes don't stack registrations. Clearing leaves the composite usable
     * for the next resume.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private String mQuery;
    private PostListType mType = PostListType.GENERAL;
    private PostListViewModel postListViewModel;

    /**
     * The type travels as its ordinal and is turned back into an enum by PostListType.fromInt in
     * onCreate.
     */
    public static PostListFragment newInstance(String query, PostListType type) {
        PostListFragment fragment = new PostListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_QUERY, query);
        bundle.putInt(BUNDLE_TYPE, type.ordinal());
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Arguments must have been set, as newInstance does. A missing or null query becomes an
        // empty string here.
        mQuery = bundle.getString(BUNDLE_QUERY, "");
        mType = PostListType.fromInt(bundle.getInt(BUNDLE_TYPE, PostListType.GENERAL.ordinal()));

        // Registered under the class, and onDestroy removes it by the same key.
        ThemeManager.INSTANCE.addListener(getClass(), this);
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and setup happen only while no binding exists yet.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_list, container, false);
            setupAdapter();
            setToolbarTitle();
        }

        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The data listener is attached every time; only on a fresh start is the first page requested.
        postListViewModel.setDataListener(new PostListViewModel.DataListener() {
            // A page of 1 or less means a first load or a refresh. The old rows are dropped, the
            // scroll listener's page count restarts and the loading footer is shown again. An
            // empty page hides the footer: if page 3 returns no posts, the footer disappears.
            @Override public void onLoadedPosts(int page, List<Post> posts) {
                if (page <= 1) {
                    adapter.getPostBinder().clear();
                    endlessRecyclerOnScrollListener.reset();
                    adapter.getPostLoadingBinder().visible = true;
                }

                adapter.getPostBinder().addPosts(posts);
                if (posts.isEmpty()) {
                    adapter.getPostLoadingBinder().visible = false;
                }

                adapter.notifyDataSetChanged();
                // The refresh spinner is stopped on both success and error, so a failed reload
                // doesn't leave it spinning.
                binding.swipeLayout.setRefreshing(false);
            }

            @Override public void onLoadedPostsError(Throwable throwable) {
                binding.swipeLayout.setRefreshing(false);
            }
        });

        if (savedInstanceState == null) {
            loadPosts(1, mQuery, mType);

            setThemeColor();
        }
    }

    /**
     * The base class gets the generic view model, while this typed reference serves page and
     * banner loads.
     */
    @Override protected ViewModel createViewModel(@Nullable ViewModel.State savedState) {
        postListViewModel = new PostListViewModel(getContext(), savedState);
        return this.postListViewModel;
    }

    @Override public void onResume() {
        super.onResume();

        sendTracking();

        // A post-list tab click published on the bus jumps the list back to its first row.
        compositeSubscription.add(RxBus.getInstance().register(ClickedPostListTabEvent.class, clickedPostListTabEvent -> {
            binding.recyclerView.scrollToPosition(0);
        }));
    }

    @Override public void onPause() {
        super.onPause();
        compositeSubscription.clear();
    }

    @Override public void onDestroy() {
        super.onDestroy();

        ThemeManager.INSTANCE.removeListener(getClass());
    }

    private void setupAdapter() {
        adapter = new PostListAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.getPostBannerBinder().setDataListener(new PostDynamicBannerBinder.DataListener() {
            // The banner binder asks for a banner for a given row index. The loaded banner is
            // stored under that same index, and errors are only printed.
            @Override public void requiredBanner(int index) {
                postListViewModel.loadBanner().subscribe(banner -> {
                    adapter.getPostBannerBinder().put(index, banner);
                }, Throwable::printStackTrace);
            }
        });

        Drawable dividerDrawable = getResources().getDrawable(R.drawable.divider_main_list);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(dividerDrawable));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // current_page comes from the listener's own count, which onLoadedPosts restarts through
        // reset() whenever page 1 arrives.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(5) {
            @Override public void onLoadMore(int current_page) {
                Log.d(TAG, "onLoadMore " + current_page);
                loadPosts(current_page, mQuery, mType);
            }
        };
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        binding.toolbarPostList.backImage.setOnClickListener(view -> getActivity().finish());
        // A refresh asks for page 1 again, which makes onLoadedPosts clear the existing rows
        // before adding new ones.
        binding.swipeLayout.setOnRefreshListener(() -> loadPosts(1, mQuery, mType));
    }

    private void loadPosts(int page, String query, PostListType type) {
        postListViewModel.loadPosts(page, query, type);
    }

    private void setToolbarTitle() {
        // Tag lists show the query with a leading hash, so the query "cat" becomes "#cat". Other
        // types show the query unchanged.
        String title = mType == PostListType.TAG ? "#" + mQuery : mQuery;
        binding.toolbarPostList.titleText.setText(title);
    }

    private void sendTracking() {
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();

        // Tag and keyword lists send a screen view plus an event whose action is the query. Every
        // other type sends only the screen view.
        switch (mType) {
            case TAG:
                tracker.setScreenName("tag_search_list");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
                tracker.send(
                        new HitBuilders.EventBuilder().setCategory("tag_search_list").setAction(mQuery).build());
                break;
            case KEYWORD:
                tracker.setScreenName("search_list");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
                tracker.send(new HitBuilders.EventBuilder().setCategory("search_list").setAction(mQuery).build());
                break;
            default:
                tracker.setScreenName("post_list");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
                break;
        }
    }

    @Override public void setThemeColor() {
        // The theme manager may call this before onCreateView has made the binding, so a missing
        // view is skipped.
        if (binding != null && binding.toolbarPostList != null) {
            binding.toolbarPostList.toolbar.setBackgroundColor(Utils.getThemeColor());
        }
    }
}
