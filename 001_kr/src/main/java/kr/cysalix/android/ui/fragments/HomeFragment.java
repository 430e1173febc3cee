/*
 * Builds the home screen: a sectioned list filled by HomeViewModel, plus a toolbar holding a tab
 * strip of main menus and a diamond banner. onCreateView inflates the binding once and sets up the
 * list, the refresh layout and the menus. createViewModel then creates the HomeViewModel, attaches
 * it to the binding, installs a DataListener and calls init. The DataListener routes each loaded
 * list into the matching binder of homeListAdapter. createViewModel uses binding and
 * homeListAdapter, so it depends on onCreateView having run first. The adapter stays disabled
 * until the view model reports that the main info has finished loading.
 */
package kr.cysalix.android.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kr.cysalix.android.App;
import kr.cysalix.android.R;
import kr.cysalix.android.databinding.FragmentHomeBinding;
import kr.cysalix.android.domain.models.Banner;
import kr.cysalix.android.domain.models.OrbiMainMenu;
import kr.cysalix.android.domain.models.Post;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.adapter.HomeListAdapter;
import kr.cysalix.android.ui.adapter.MainMenuPagerAdapter;
import kr.cysalix.android.ui.adapter.itemdecoration.DividerItemDecoration;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.listener.OnTopScrollListener;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.model.ClickedHomeTabEvent;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.HomeViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.utils.Utils;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

import rx.subscriptions.CompositeSubscription;

public class HomeFragment extends LazyLoadViewModelFragment implements ITheme {

    public static final String TAG = HomeFragment.class.getSimpleName();

    private FragmentHomeBinding binding;

    /**
     * Created in createViewModel. The refresh listener calls it, so a swipe made before then would
     * find it null.
     */
    private HomeViewModel homeViewModel;
    private HomeListAdapter homeListAdapter;
    private MainMenuPagerAdapter mainMenuPagerAdapter;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static HomeFragment newInstance() {

        HomeFragment fragment = new HomeFragment();

        return fragment;
    }

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated and set up only once per fragment instance. A recreated view
        // returns the same root without rebuilding the adapters.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
            setupRecyclerView();
            setupRefreshLayout();
            setupMenus();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and cleared on pause. While the fragment is resumed, tapping
        // the home tab smoothly scrolls the list back to the top.
        compositeSubscription.add(RxBus.getInstance().register(ClickedHomeTabEvent.class,
                event -> onClickedHomeTab()));
    }

    @Override
    public void onPause() {
        super.onPause();
        compositeSubscription.clear();
    }

    @Override
    protected ViewModel createViewModel(ViewModel.State savedViewModelState) {

        // Dereferences binding and homeListAdapter, both of which are created in onCreateView.
        homeViewModel = new HomeViewModel(getContext(), savedViewModelState);
        binding.setViewModel(homeViewModel);
        // Each onLoad callback hands its list straight to one binder of homeListAdapter, so every
        // home section is filled independently as its data arrives.
        homeViewModel.setDataListener(new HomeViewModel.DataListener() {

            @Override
            public void onLoadNotices(@NotNull List<Post> posts) {
                homeListAdapter.getNotiCastBinder().setPosts(posts);
            }

            @Override
            public void onLoadRecommends(@NotNull List<Post> posts) {
                HomeFragment.this.homeListAdapter.getRecommends().setPosts(posts);
            }

            @Override
            public void onLoadCollects(@NotNull List<Post> posts) {
                HomeFragment.this.homeListAdapter.getCollectsBinder().setPosts(posts);
            }

            @Override
            public void onLoadOrbiClassPosts(@NotNull List<Post> posts) {
                HomeFragment.this.homeListAdapter.getOrbiClassBinder().setPosts(posts);
            }

            @Override
            public void onLoadClassEventBanners(@NotNull List<Banner> bannerList) {
                HomeFragment.this.homeListAdapter.getClassEventBannersBinder().setBannerList(bannerList);
            }

            @Override
            public void onLoadMostComments(@NotNull List<Post> posts) {
                HomeFragment.this.homeListAdapter.getMostCommentsBinder().setPosts(posts);
            }

            @Override
            public void onLoadDeep2FeedPosts(@NotNull List<Post> deepPosts) {
                HomeFragment.this.homeListAdapter.getDeep2deepPostsBinder().setPosts(deepPosts);
            }

            @Override
            public void onLoadDeepFeedPosts(@NotNull List<Post> deepPosts) {
                HomeFragment.this.homeListAdapter.getDeepFeedPostsBinder().setPosts(deepPosts);
            }

            @Override
            public void onLoadCareerPosts(@NotNull List<Post> posts) {
                HomeFragment.this.homeListAdapter.getCareerPostBinder().setPosts(posts);
            }

            // Forwards to the host activity. The cast throws ClassCastException if the host is not
            // a MainActivity.
            @Override
            public void setThemeColor() {
                ((MainActivity)requireActivity()).setThemeColor();
            }

            @Override
            public void onLoadBannerIndexTop(@NotNull List<Banner> bannerList) {
                HomeFragment.this.homeListAdapter.getTopIndexBannerBinder().setBannerList(bannerList);
            }

            @Override
            public void onLoadBannerIndexBottom(@NotNull List<Banner> bannerList) {
                HomeFragment.this.homeListAdapter.getBottomIndexBannerBinder().setBannerList(bannerList);
            }

            @Override
            public void onLoadBannerIndexBottomSecond(@NotNull List<Banner> bannerList) {
                HomeFragment.this.homeListAdapter.getBottomIndexBannerSecondBinder().setBannerList(bannerList);
            }

            @Override
            public void onLoadBannerIndexBottomThird(@NotNull List<Banner> bannerList) {
                HomeFragment.this.homeListAdapter.getBottomIndexBannerThirdBinder().setBannerList(bannerList);
            }

            @Override
            public void onLoadBannerStyle(@NotNull List<Banner> bannerList) {
                HomeFragment.this.homeListAdapter.getStyleBannerBinder().setBannerList(bannerList);
            }

            // The banner may be null, in which case setupDiamondBanner leaves the toolbar
            // unchanged.
            @Override
            public void onLoadDiamondBanner(@Nullable Banner banner) {
                setupDiamondBanner(banner);
            }

            // Turns the adapter on (it was disabled in setupRecyclerView) and hides the refresh
            // spinner.
            @Override
            public void onLoadMainInfoComplete() {
                homeListAdapter.setAble(true);
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onStartLoading() {
                binding.swipeLayout.setRefreshing(true);
            }

            @Override
            public void onLoadApplyWebView(String urlFormat) {
                if (TextUtils.isEmpty(urlFormat)) {
                    return;
                }
            }

            @Override
            public void onLoadMainMenus(@NotNull List<OrbiMainMenu> orbiMainMenuList) {
                // The menus go into the pager adapter first, and the tab strip is refreshed so
                // that it rebuilds its tabs from them.
                mainMenuPagerAdapter.setMenus(orbiMainMenuList);
                binding.toolbarHome.tabs.notifyDataSetChanged();
                // Colouring is deferred by 300 ms through a Handler on the calling thread's
                // looper. Menu k in the list colours tab k+1, so three menus colour tabs 1, 2 and
                // 3 and tab 0 is left alone.
                new Handler().postDelayed(() -> {
                    int i = 1; //비어있는 탭을 위해
                    for (OrbiMainMenu item : orbiMainMenuList) {

                        binding.toolbarHome.tabs.setTextColorByTabPosition(i, item.getColor());
                        i++;
                    }
                }, 300);
            }
        });
        homeViewModel.init();
        return homeViewModel;
    }

    private void setupDiamondBanner(Banner diamondBannerItem) {
        if (diamondBannerItem == null) {
            return;
        }

        // Loads a half-size thumbnail first, skips the memory cache, caches everything on disk,
        // and fits the image inside the toolbar image view.
        GlideApp.with(getContext()).load(diamondBannerItem.getImageUrl())
                .thumbnail(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(binding.toolbarHome.diamondBannerImage);
        // The app bar takes the banner's colour, so the banner and the bar behind it match.
        binding.toolbarHome.appBarLayout.setBackgroundColor(diamondBannerItem.getColorCode());

        // The click listener is replaced on every banner load, so a tap always opens the most
        // recently loaded banner's target URL.
        binding.toolbarHome.diamondBannerImage.setOnClickListener(view -> {
            Navigator.openUrl(getContext(), diamondBannerItem.getTargetUrl());
        });
    }

    private void setupRecyclerView() {

        homeListAdapter = new HomeListAdapter(getActivity());
        // Disabled until onLoadMainInfoComplete turns it back on.
        homeListAdapter.setAble(false);
        binding.recyclerView.setAdapter(homeListAdapter);
        Drawable divider = getResources().getDrawable(R.drawable.divider_main_list);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(divider));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Once the list is scrolled back to its top, the app bar expands again.
        binding.recyclerView.addOnScrollListener(new OnTopScrollListener() {
            @Override
            public void onTopScroll() {
                binding.toolbarHome.appBarLayout.setExpanded(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setThemeColor() {

        // Called from outside the fragment's own lifecycle, so the view may not exist yet.
        if (binding == null || binding.toolbarHome == null) {
            return;
        }

        // The indicator takes the theme colour only for users for whom Utils.isOrbiRedUser() is
        // true. All other users get the fixed rich_blue colour.
        if (Utils.isOrbiRedUser()) {
            binding.toolbarHome.tabs.setIndicatorColor(Utils.getThemeColor());
        } else {
            binding.toolbarHome.tabs.setIndicatorColor(ContextCompat.getColor(App.getInstance(), R.color.rich_blue));
        }
        binding.toolbarHome.tabs.notifyDataSetChanged();
    }

    private void setupRefreshLayout() {

        binding.swipeLayout.setColorSchemeResources(R.color.primary_color);
        // A swipe is handled entirely by the view model. The spinner is stopped through the
        // DataListener callbacks.
        binding.swipeLayout.setOnRefreshListener(() -> homeViewModel.onRefresh());
    }

    private void setupMenus() {

        // This ViewPager is never added to the layout. It only carries the menu adapter, which the
        // tab strip reads through setViewPager.
        ViewPager viewPager = new ViewPager(getContext());
        mainMenuPagerAdapter = new MainMenuPagerAdapter(getFragmentManager());
        viewPager.setAdapter(mainMenuPagerAdapter);

        binding.toolbarHome.tabs.setTabPaddingLeftRight(30);
        binding.toolbarHome.tabs.setViewPager(viewPager);
        // Tab taps do not switch pages. They look up the menu at the tapped position and open its
        // URL, and nothing happens when getMenuItem returns null.
        binding.toolbarHome.tabs.setDelegateMenuListener(position -> {

            OrbiMainMenu orbiMainMenu = mainMenuPagerAdapter.getMenuItem(position);
            if (orbiMainMenu == null) {
                return;
            }

            Navigator.openUrl(getContext(), orbiMainMenu.getUrl());
        });
    }

    private void onClickedHomeTab() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Sends a screen-view hit under the name "home".
     */
    private void sendTracking() {
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        tracker.setScreenName("home");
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

}
