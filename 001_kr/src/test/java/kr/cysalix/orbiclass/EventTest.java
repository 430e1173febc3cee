/*
 * Moves the home pager to the event page and checks the event list. It covers the current event,
 * opening an event as a web page, switching to past events, and the event detail screen reached
 * through Navi. Row 0 holds the tabs and row 1 the event, while the adapter's TYPE_EVENT list
 * holds only events. Event 31 is the one opened from row 1, and its detail shows the same title as
 * the current event.
 */
package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.row;
import static kr.cysalix.orbiclass.LectureTestSupport.tap;
import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListEvent;
import kr.cysalix.orbiclass.orbiclassv2.ui.event.adapter.EventListRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.ui.eventdetail.EventDetailActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi;

/** Current and past events, an event opened in the web view, and the native event detail. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @Test
    public void listTabsOpenAndDetail() {
        LectureTestSupport.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Moves to page 1 without smooth scrolling, so the event page is shown at once.
        home.<ViewPager>findViewById(R.id.mainViewPager).setCurrentItem(1, false);
        RecyclerView list = home.findViewById(R.id.recyclerEvent);
        // The adapter may not be set when the page first shows, hence the null check.
        waitUntil("the events", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        EventListRecyclerViewAdapter adapter = (EventListRecyclerViewAdapter) list.getAdapter();
        EventListEvent current = (EventListEvent) adapter.getItemListAtViewType(EventListRecyclerViewAdapter.TYPE_EVENT).get(0);
        assertEquals("겨울 특강 할인", current.getTitle());

        tap(row(list, 1));
        Intent page = shadowOf(home).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").endsWith("/event/31"));

        // The tabs sit in row 0; tab2 is the past events tab.
        TextView pastTab = row(list, 0).findViewById(R.id.tab2);
        assertEquals("지난 이벤트", pastTab.getText().toString());
        tap(pastTab);
        // Checked right after the tap with no wait, so switching tabs must change the list at
        // once.
        assertEquals("가을 이벤트", ((EventListEvent) adapter.getItemListAtViewType(EventListRecyclerViewAdapter.TYPE_EVENT).get(0)).getTitle());
        // Still two rows: the tab row and one past event.
        assertEquals(2, adapter.getItemCount());

        // The intent callback is a Kotlin function, so from Java it must return Unit.INSTANCE. It
        // sets event id 31.
        Navi.INSTANCE.to(home, Navi.Screen.EVENT_DETAIL, "", intent -> {
            intent.putExtra(EventDetailActivity.EXTRA_KEY_EVENT_DETAIL_ID, 31);
            return kotlin.Unit.INSTANCE;
        });
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.toolbrTitle);
        // The detail title must match the current event's title.
        waitUntil("the event detail", () -> "겨울 특강 할인".contentEquals(title.getText()));
    }
}
