/*
 * Checks the home feed in three states: signed in, signed in without a session key, and offline
 * from a cached copy. feed waits for all fifteen rows and returns the adapter, and playing reads
 * the list nested in the first playing-record item. The offline test edits the cache file written
 * by the online run, cuts the network, and opens a new home to see what the cache alone produces.
 */
package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.first;
import static kr.cysalix.orbiclass.LectureTestSupport.row;
import static kr.cysalix.orbiclass.LectureTestSupport.tap;
import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList;
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList;
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainPlayingRecordList;
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter;
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager;

/**
 * The home feed shows the server's sections (the user's own ones only with a session), is cached and shown again
 * offline, and a course opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Fifteen rows is the full feed. Both tests wait for it, so every section appears with or
     * without a session.
     */
    private static MainRecyclerViewAdapter feed(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerHome);
        waitUntil("the home sections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
        return (MainRecyclerViewAdapter) list.getAdapter();
    }

    /**
     * The record list is nested in the first item of its view type.
     */
    private static java.util.List<MainPlayingRecordList.MainPlayingRecord> playing(MainRecyclerViewAdapter adapter) {
        return ((MainPlayingRecordList) adapter.getItemListAtViewType(MainRecyclerViewAdapter.TYPE_PLAYING_RECORD).get(0)).getPlayList();
    }

    @Test
    public void withoutSessionTheUsersOwnSectionsAreEmpty() {
        Context context = LectureTestSupport.signedIn();
        // Only the session key is removed; the rest of signedIn's state stays.
        PrfManager.INSTANCE.remove(context, PrfManager.Key.ORBI_SESSION_KEY);
        MainRecyclerViewAdapter adapter = feed(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertTrue(playing(adapter).isEmpty());
        // Recent courses are empty too, even though the feed still has all fifteen rows.
        assertTrue(((MainRecentCourseList) adapter.getItemListAtViewType(MainRecyclerViewAdapter.TYPE_RECENT_COURSES).get(0))
                .getRecentCourseList().isEmpty());
    }

    @Test
    public void sectionsCacheOfflineAndOpen() throws Exception {
        Context context = LectureTestSupport.signedIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainRecyclerViewAdapter adapter = feed(home);
        MainBestCoursesList best = (MainBestCoursesList) adapter.getItemListAtViewType(MainRecyclerViewAdapter.TYPE_BEST_COURSES).get(0);
        assertEquals("수학 개념 완성", best.getBestCourseList().get(0).getTitle());
        assertEquals("1강 함수", playing(adapter).get(0).getTitle()); // the signed-in user's own record
        // The online load writes the feed to offline/HOME under the files directory, and the
        // offline half reads that file back.
        assertTrue(new File(context.getFilesDir(), "offline/HOME").exists());

        // a tap on the first best course's row
        RecyclerView list = home.findViewById(R.id.recyclerHome);
        // first gives the position of the best-courses row. Row 0 of its nested list is the first
        // best course, the one whose title was checked above.
        tap(row(row(list, first(list, MainRecyclerViewAdapter.TYPE_BEST_COURSES)).findViewById(R.id.recyclerMainBestCourses), 0));
        Intent course = shadowOf(home).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), course.getComponent().getClassName());
        // 101 is that course's id; 0 is the default if the extra is missing.
        assertEquals(101, course.getIntExtra(LessonActivity.EXTRA_KEY_COURSE_ID, 0));

        // a cached slot still running and one without a due date (left out, not a failed home)
        File cache = new File(context.getFilesDir(), "offline/HOME");
        // The cached JSON holds the feed under home, with slots as an array.
        JsonObject cached = JsonParser.parseString(new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray slots = cached.getAsJsonObject("home").getAsJsonArray("slots");
        // Its due date is far in the future, so the slot is still running and should be shown.
        slots.add(JsonParser.parseString("{\"title\":\"겨울 프리패스\",\"freepassBadge\":\"50%\",\"freepassColor\":\"#E53935\",\"freepassDue\":\"2099-01-01T00:00:00\"}"));
        slots.add(JsonParser.parseString("{\"title\":\"기한 없는 슬롯\"}"));
        Files.write(cache.toPath(), cached.toString().getBytes(StandardCharsets.UTF_8));
        // A null active network leaves the device offline, so the next home must read the cache.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
        adapter = feed(offline);
        best = (MainBestCoursesList) adapter.getItemListAtViewType(MainRecyclerViewAdapter.TYPE_BEST_COURSES).get(0);
        assertEquals("수학 개념 완성", best.getBestCourseList().get(0).getTitle());
        MainBestSlotList slot = (MainBestSlotList) adapter.getItemListAtViewType(MainRecyclerViewAdapter.TYPE_SLOT).get(0);
        assertEquals("겨울 프리패스", slot.getBestSlotList().get(0).getTitle());
        // One slot: the appended running slot is first, and the undated one is not in the list.
        assertEquals(1, slot.getBestSlotList().size());
        // The offline marker is visible when the feed came from the cache.
        assertEquals(View.VISIBLE, offline.findViewById(R.id.offline).getVisibility());
    }
}
