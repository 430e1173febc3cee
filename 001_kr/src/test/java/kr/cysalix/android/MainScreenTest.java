package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.cysalix.android.domain.repository.TagInfo;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.PopupPostActivity;
import kr.cysalix.android.ui.activities.ProfileActivity;
import kr.cysalix.android.ui.adapter.DeepFeedListAdapter;
import kr.cysalix.android.ui.adapter.HomeListAdapter;
import kr.cysalix.android.ui.adapter.PostListAdapter;
import kr.cysalix.android.ui.fragments.DeepFeedFragment;
import kr.cysalix.android.ui.fragments.FeedFragment;
import kr.cysalix.android.ui.fragments.HomeFragment;
import kr.cysalix.android.ui.fragments.OrbiListFragment;
import kr.cysalix.android.ui.model.ClickedPostListTabEvent;
import kr.cysalix.orbiclass.LectureTestSupport;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import rx.Subscription;

/** The main screen after a login, its tabs and their pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        CommunityTestSupport.loggedIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Its window goes, so an answer or image arriving after the test lays out nothing of it. */
    @After
    public void closeMain() {
        controller.pause().stop().destroy();
    }

    /**
     * Scans the activity's fragments in order and returns the first of the type that has a created
     * view, or null; an instance whose view is not built yet is skipped.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private RecyclerView list(Class<? extends Fragment> type) {
        // A one-element array lets the lambda hand the found fragment out, since captured locals
        // must be effectively final.
        Fragment[] found = new Fragment[1];
        CommunityTestSupport.waitUntil(type.getSimpleName(), () -> (found[0] = page(type)) != null);
        return found[0].getView().findViewById(R.id.recycler_view);
    }

    private void selectTab(int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void tabsSwitchPagesBadgesShowCountsReselectPostsEvent() {
        TextView feeds = main.findViewById(R.id.tab_feeds);
        TextView more = main.findViewById(R.id.tab_more);
        // Waits until the feeds tab text ends with (14) and the more tab with (2); the wait fails
        // after 15 seconds if they never appear.
        CommunityTestSupport.waitUntil("badges", () -> feeds.getText().toString().endsWith("(14)") && more.getText().toString().endsWith("(2)"));

        ViewPager pager = main.findViewById(R.id.view_pager);
        selectTab(R.id.tab_post_list);
        assertEquals(1, pager.getCurrentItem());
        List<Object> events = new ArrayList<>();
        // Selecting the post-list tab while it is already current must post exactly one
        // ClickedPostListTabEvent on RxBus; unsubscribing right after keeps later events out of
        // the list.
        Subscription subscription = RxBus.getInstance().register(ClickedPostListTabEvent.class, events::add);
        selectTab(R.id.tab_post_list);
        subscription.unsubscribe();
        assertEquals(1, events.size());
        selectTab(R.id.tab_more);
        // The post list is pager page 1 and the more tab page 4.
        assertEquals(4, pager.getCurrentItem());

        selectTab(R.id.tab_class);
        // The class tab starts HomeActivity, read from the shadow's record of started activities
        // at once.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), CommunityTestSupport.className(started));
    }

    @Test
    public void homeShowsSectionsMenusStoresTagsAndUser() {
        RecyclerView home = list(HomeFragment.class);
        // Waits until the list has more than 10 rows and a user is stored; the hot tags and
        // nickname are then read from what was stored.
        CommunityTestSupport.waitUntil("home sections", () -> home.getAdapter().getItemCount() > 10 && UserInfo.getUser(main) != null);
        assertEquals(Arrays.asList("study", "math", "english"), TagInfo.getHotTags(main));
        assertEquals("Tester", UserInfo.getUser(main).getNickname());
        // a post's row: a line of the list, and a tap on it opens the post
        View row = home.findViewById(R.id.author_layout);
        // Climbs from the author view to the child placed directly in the list, which is the whole
        // post row; its height must be positive and under half the list's.
        while (row.getParent() != home) {
            row = (View) row.getParent();
        }
        assertTrue(row.getHeight() > 0 && row.getHeight() < home.getHeight() / 2);
        LectureTestSupport.tap(row);
        assertEquals(PopupPostActivity.class.getName(), CommunityTestSupport.className(shadowOf(main).getNextStartedActivity()));
        // The first child of the tabs view holds one view per menu tab; four are expected, the
        // third titled Study.
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        CommunityTestSupport.waitUntil("menu tabs", () -> tabs.getChildCount() == 4);
        assertEquals("Study", ((TextView) tabs.getChildAt(2)).getText().toString());

        HomeListAdapter adapter = (HomeListAdapter) home.getAdapter();
        CommunityTestSupport.waitUntil("banners", () -> adapter.getTopIndexBannerBinder().getItemCount() == 1
                && adapter.getClassEventBannersBinder().getItemCount() == 1);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout);
        // pullToRefresh shows the spinner and calls the listener directly; once it stops, the
        // noti-cast and recommend binders must hold 2 and 5 items.
        CommunityTestSupport.pullToRefresh(swipe);
        assertTrue(swipe.isRefreshing());
        CommunityTestSupport.waitUntil("the refresh to end", () -> !swipe.isRefreshing());
        assertEquals(2, adapter.getNotiCastBinder().getItemCount());
        assertEquals(5, adapter.getRecommends().getItemCount());
    }

    @Test
    public void boardListPagesBySinceTimeWithBannerRows() {
        selectTab(R.id.tab_post_list);
        RecyclerView board = list(OrbiListFragment.class);
        PostListAdapter adapter = (PostListAdapter) board.getAdapter();
        // Page one holds 20 posts; list position 10 has view type 1 and position 9 type 0, so the
        // banner row sits after the tenth post.
        CommunityTestSupport.waitUntil("page 1", () -> adapter.getPostBinder().getItemCount() == 20);
        assertEquals(1, adapter.getItemViewType(10));
        assertEquals(0, adapter.getItemViewType(9));
        // Reaching the last row requests the next page, which brings the posts to 40.
        CommunityTestSupport.scrollToEnd(board);
        CommunityTestSupport.waitUntil("page 2", () -> adapter.getPostBinder().getItemCount() == 40);
    }

    @Test
    public void deepFeedLoadsRecommendedAndHotPostsAndPagesOn() {
        selectTab(R.id.tab_deep);
        RecyclerView deep = list(DeepFeedFragment.class);
        DeepFeedListAdapter adapter = (DeepFeedListAdapter) deep.getAdapter();
        // The first load puts 9 items in one binder and at least 20 in the other; the scroll must
        // add more to the second.
        CommunityTestSupport.waitUntil("page 1", () -> adapter.getDeep2FeedPostBinder().getItemCount() == 9
                && adapter.getDeepFeedPostBinder().getItemCount() >= 20);
        CommunityTestSupport.scrollToEnd(deep);
        CommunityTestSupport.waitUntil("page 2", () -> adapter.getDeepFeedPostBinder().getItemCount() > 20);
    }

    @Test
    public void myFeedPagesByOffsetAndRowsOpenLinks() {
        selectTab(R.id.tab_feeds);
        RecyclerView feed = list(FeedFragment.class);
        CommunityTestSupport.waitUntil("page 1", () -> feed.getAdapter().getItemCount() >= 10);
        CommunityTestSupport.scrollToEnd(feed);
        // The total of 14 means page two is short, e.g. 10 rows on page one leaves 4 for page two.
        CommunityTestSupport.waitUntil("page 2", () -> feed.getAdapter().getItemCount() == 14);

        // Scrolls back and lays out again so the first row has a view holder; measure(0, 0) passes
        // unspecified size specs.
        feed.scrollToPosition(0);
        feed.measure(0, 0);
        feed.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = feed.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        // A tap on the row opens the post, and a tap on its user image opens the profile.
        row.itemView.performClick();
        assertEquals(PopupPostActivity.class.getName(), CommunityTestSupport.className(shadowOf(main).getNextStartedActivity()));
        row.itemView.findViewById(R.id.user_image).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertTrue(CommunityTestSupport.className(profile).equals(ProfileActivity.class.getName()));
    }
}
