/*
 * Hosts the app's main screen: a view pager of five fragments kept in step with a bottom tab bar.
 * Choosing a tab moves the pager and shows or hides the floating write button, and swiping the
 * pager selects the matching tab. Reselecting a tab posts a tab event on RxBus instead. While the
 * activity is started it listens on RxBus for FeedCount and MemoCount events to badge the feeds
 * and more tabs, and it registers with ThemeManager so setThemeColor can recolor the button,
 * status bar, tabs and fragments.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.roughike.bottombar.BottomBarTab;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ActivityMainBinding;
import kr.cysalix.android.domain.models.FeedCount;
import kr.cysalix.android.domain.models.MemoCount;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.adapter.MainFragmentAdapter;
import kr.cysalix.android.ui.fragments.DeepFeedFragment;
import kr.cysalix.android.ui.fragments.FeedFragment;
import kr.cysalix.android.ui.fragments.HomeFragment;
import kr.cysalix.android.ui.fragments.MoreFragment;
import kr.cysalix.android.ui.fragments.OrbiListFragment;
import kr.cysalix.android.ui.listener.ITheme;
import kr.cysalix.android.ui.listener.ThemeManager;
import kr.cysalix.android.ui.model.ClickedDeedFeedTabEvent;
import kr.cysalix.android.ui.model.ClickedFeedTabEvent;
import kr.cysalix.android.ui.model.ClickedHomeTabEvent;
import kr.cysalix.android.ui.model.ClickedPostListTabEvent;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.viewmodel.MainViewModel;
import kr.cysalix.android.ui.viewmodel.ViewModel;
import kr.cysalix.android.utils.Utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MainActivity extends ViewModelActivity implements ITheme {
    private static final String TAG = MainActivity.class.getSimpleName();

    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;
    private MainFragmentAdapter mMainFragmentAdapter;

    /**
     * Holds the RxBus subscriptions made in onStart; onStop empties it, so each start makes new
     * ones.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected ViewModel createViewModel(ViewModel.State state) {
        // Keeps a typed reference so onCreate can bind this view model to the layout.
        mainViewModel = new MainViewModel(this, state);
        return mainViewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RxBus subscription 구독
        compositeSubscription.add(getSubscriptionSettingFeed());
        // Both badge listeners exist only between onStart and onStop, so counts posted while
        // stopped change no badge.
        compositeSubscription.add(getSubscriptionSettingMemoCount());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear() unsubscribes everything but leaves the container usable, which the next onStart
        // relies on when it adds new subscriptions.
        compositeSubscription.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registration made in onCreate through addListener.
        ThemeManager.INSTANCE.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setViewmodel(mainViewModel);

        binding.fabButton.setOnClickListener(view -> onClickedWriteButton());

        // 테마 색 적용
        ThemeManager.INSTANCE.addListener(getClass(), this);
        // set fragment 화면 전환
        setupViewPagers();
    }

    @Override
    public void setThemeColor() {
        // All view changes run on the UI thread, whatever thread calls setThemeColor.
        this.runOnUiThread(() -> {
            binding.fabButton.setBackgroundTintList(ColorStateList.valueOf(Utils.getThemeColor()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Utils.getThemeColor());
            }
            // Tabs at positions 0 to 3 and 5 get the theme color as their active color.
            binding.bottomBar.getTabAtPosition(0).setActiveColor(Utils.getThemeColor());
            binding.bottomBar.getTabAtPosition(1).setActiveColor(Utils.getThemeColor());
            binding.bottomBar.getTabAtPosition(2).setActiveColor(Utils.getThemeColor());
            binding.bottomBar.getTabAtPosition(3).setActiveColor(Utils.getThemeColor());
            binding.bottomBar.getTabAtPosition(5).setActiveColor(Utils.getThemeColor());

            // The adapter is null until setupViewPagers has run. The casts depend on the adapter's
            // page order; the first failure skips the remaining fragments and is only printed.
            if (mMainFragmentAdapter != null) {
                try {
                    ((HomeFragment) mMainFragmentAdapter.getItem(0)).setThemeColor();
                    ((OrbiListFragment) mMainFragmentAdapter.getItem(1)).setThemeColor();
                    ((DeepFeedFragment) mMainFragmentAdapter.getItem(2)).setThemeColor();
                    ((FeedFragment) mMainFragmentAdapter.getItem(3)).setThemeColor();
                    ((MoreFragment) mMainFragmentAdapter.getItem(4)).setThemeColor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void onClickedWriteButton() {
        Navigator.openUrl(this, "https://community.example/write");
    }

    /**
     * 화면 전환 fragment set, bottom navigation 을 bind
     */
    private void setupViewPagers() {
        mMainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mMainFragmentAdapter);
        // The pager keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab runs the select listener below, so a swipe also shows or hides
                // the write button for the new page.
                binding.bottomBar.selectTabAtPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This tab has no page. Its active color is set to its inactive color so it never looks
        // selected, and its own click listener calls Navigator.toClassApp.
        BottomBarTab tabClass = binding.bottomBar.getTabWithId(R.id.tab_class);
        if (tabClass != null) {
            tabClass.setActiveColor(tabClass.getInActiveColor());
            tabClass.setOnClickListener(v -> {
                Navigator.toClassApp(MainActivity.this);
            });
        }

        // Home, post list and deep tabs show the write button; feeds and more hide it. The true
        // argument asks the bar to call the listener right away for the current tab, so the pager
        // and button start in step.
        binding.bottomBar.setOnTabSelectListener(tabId -> {
            if (tabId == R.id.tab_home) {
                binding.viewPager.setCurrentItem(0);
                showWriteButton();
            } else if (tabId == R.id.tab_post_list) {
                binding.viewPager.setCurrentItem(1);
                showWriteButton();
            } else if (tabId == R.id.tab_deep) {
                binding.viewPager.setCurrentItem(2);
                showWriteButton();
            } else if (tabId == R.id.tab_feeds) {
                // Opening the feeds tab also cancels every notification this app has posted.
                setFeedBadgeCount(0);
                NotificationManagerCompat.from(this).cancelAll();
                binding.viewPager.setCurrentItem(3);
                hideWriteButton();
            } else if (tabId == R.id.tab_more) {
                binding.viewPager.setCurrentItem(4);
                hideWriteButton();
            }
        }, true);

        // Only home, post list, deep and feeds post an event on reselect; reselecting more does
        // nothing.
        binding.bottomBar.setOnTabReselectListener(tabId -> {
            if (tabId == R.id.tab_home) {
                RxBus.getInstance().post(new ClickedHomeTabEvent());
            } else if (tabId == R.id.tab_post_list) {
                RxBus.getInstance().post(new ClickedPostListTabEvent());
            } else if (tabId == R.id.tab_deep) {
                RxBus.getInstance().post(new ClickedDeedFeedTabEvent());
            } else if (tabId == R.id.tab_feeds) {
                RxBus.getInstance().post(new ClickedFeedTabEvent());
            }
        });
    }

    private void setFeedBadgeCount(int count) {
    }

    private void hideWriteButton() {
        binding.fabButton.animateOut();
    }

    private void showWriteButton() {
        binding.fabButton.animateIn();
    }

    private Subscription getSubscriptionSettingFeed() {
        // A positive count shows it as the feeds badge; zero or a negative count removes the
        // badge. For example, a count of 3 shows 3, then a count of 0 clears it. A missing tab is
        // ignored.
        return RxBus.getInstance().register(FeedCount.class, object -> {
            int count = object.getCount();
            BottomBarTab tabFeeds = binding.bottomBar.getTabWithId(R.id.tab_feeds);
            if (tabFeeds != null) {
                if (count > 0) {
                    tabFeeds.setBadgeCount(count);
                } else {
                    tabFeeds.removeBadge();
                }
            }
        });
    }

    private Subscription getSubscriptionSettingMemoCount() {
        // Same rule as the feed badge, applied to the more tab with the memo count.
        return RxBus.getInstance().register(MemoCount.class, object -> {
            int count = object.getCount();
            BottomBarTab tabMore = binding.bottomBar.getTabWithId(R.id.tab_more);
            if (tabMore != null) {
                if (count > 0) {
                    tabMore.setBadgeCount(count);
                } else {
                    tabMore.removeBadge();
                }
            }
        });
    }

}
