package kr.cysalix.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import kr.cysalix.android.utils.SharePrefUtils;
import stubs.server.CommunityBoardServer;
import stubs.server.StandInServers;

/**
 * For the start, login, main screen and list tests: the stand-in servers, with or without a stored
 * session, and a wait that runs the main looper while requests answer on worker threads.
 */
final class CommunityTestSupport {
    private CommunityTestSupport() {
    }

    /** The servers started and the seed account "tester" logged in, its session stored as a login stores it. */
    static Context loggedIn() {
        Context context = loggedOut();
        SharePrefUtils.saveString(context, SharePrefUtils.Key.ORBI_SESSION_KEY, CommunityBoardServer.INSTANCE.login("tester", "secret"));
        return context;
    }

    static Context loggedOut() {
        StandInServers.start();
        CommunityBoardServer.offline = false;
        return RuntimeEnvironment.getApplication();
    }

    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen of this app the given activity started, once it has started one. */
    static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> {
            started[0] = shadowOf(activity).getNextStartedActivity();
            while (started[0] != null && started[0].getComponent() == null) {
                started[0] = shadowOf(activity).getNextStartedActivity();
            }
            return started[0] != null;
        });
        return started[0];
    }

    static String className(Intent intent) {
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** What a pull-down on the spinner does: the spinner shows and the layout's listener is told. */
    static void pullToRefresh(SwipeRefreshLayout swipe) {
        swipe.setRefreshing(true);
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays out the list and scrolls to its last row, as a user reaching the end does. */
    static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 10);
    }
}
