/*
 * Searches from the board list tab of MainActivity and opens each result intent in
 * PostListActivity. search() clicks the search icon, types the query, sends the IME search action
 * and returns the activity intent that followed. results() builds the list activity and polls
 * until its adapter has posts. The single test runs a blank, a keyword and a #tag query in turn,
 * then recreates the tag's list and refreshes it.
 */
package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.PostListActivity;
import kr.cysalix.android.ui.adapter.PostListAdapter;

/** A keyword or #tag typed in the board list's search view lists its results, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Intent search(Activity main, String query) {
        main.findViewById(R.id.search_image).performClick();
        EditText text = main.findViewById(R.id.search_text_view);
        text.setText(query);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Null when the search started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private PostListAdapter results(Intent intent) {
        Activity list = Robolectric.buildActivity(PostListActivity.class, intent).setup().get();
        // The one-element array lets the lambda keep the view it found. Both the view and its
        // adapter's posts are polled, since they arrive after setup.
        RecyclerView[] view = new RecyclerView[1];
        CommunityTestSupport.waitUntil("result list", () -> (view[0] = list.findViewById(R.id.recycler_view)) != null
                && ((PostListAdapter) view[0].getAdapter()).getPostBinder().getItemCount() > 0);
        return (PostListAdapter) view[0].getAdapter();
    }

    @Test
    public void keywordAndTagListTheirResults() {
        CommunityTestSupport.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_post_list).performClick();
        CommunityTestSupport.waitUntil("board list", () -> main.findViewById(R.id.search_image) != null);

        // A query of only spaces starts no search.
        assertNull(search(main, "   "));

        PostListAdapter keyword = results(search(main, "Dorm"));
        // The keyword's first page holds 7 items, two notices ahead of the results.
        assertEquals("the 2 notices head the first page", 7, keyword.getPostBinder().getItemCount());

        Intent tag = search(main, "#math");
        assertEquals(PostListActivity.class.getName(), CommunityTestSupport.className(tag));
        PostListAdapter tagged = results(tag);
        assertTrue(tagged.getPostBinder().getItemCount() >= 8);

        // a list recreated, as on rotation, still shows the page that a pull-to-refresh loads
        Activity turned = Robolectric.buildActivity(PostListActivity.class, tag).setup().recreate().get();
        SwipeRefreshLayout swipe = turned.findViewById(R.id.swipe_layout);
        // After recreation the refresh must still fill the new activity's list. The wait ends when
        // the spinner stops and the list holds at least 8 posts.
        CommunityTestSupport.pullToRefresh(swipe);
        RecyclerView list = turned.findViewById(R.id.recycler_view);
        CommunityTestSupport.waitUntil("the refreshed list", () -> !swipe.isRefreshing()
                && ((PostListAdapter) list.getAdapter()).getPostBinder().getItemCount() >= 8);
    }
}
