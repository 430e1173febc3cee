package kr.cysalix.orbiclass;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp;
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager;
import stubs.server.CommunityBoardServer;
import stubs.server.StandInServers;

/** For the lecture room, pass, lesson, cart and board tests: the stand-in servers, a signed-in user, waits, taps. */
public final class LectureTestSupport {
    static final String USER = "student-1";

    private LectureTestSupport() {
    }

    static Context signedIn() {
        StandInServers.start();
        stubs.server.AquaCdnServer.ENTITLED.add(USER);
        Application context = RuntimeEnvironment.getApplication();
        PrfManager.INSTANCE.saveString(context, PrfManager.Key.USER_ID, USER);
        // the session of the account "tester" (imin 1001), which both apps' logins share, read through the app instance
        PrfManager.INSTANCE.saveString(context, PrfManager.Key.ORBI_SESSION_KEY, CommunityBoardServer.INSTANCE.login("tester", "secret"));
        OrbiClassApp.Companion.setInstance(context);
        // as the class app's home does once its permissions are granted
        shadowOf(context).grantPermissions(OrbiClassApp.Companion.getRequiredPermissions());
        OrbiClassApp.Companion.initAquaGlobal();
        return context;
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

    /** The row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first position of the list that shows that view type. */
    static int first(RecyclerView list, int viewType) {
        int position = 0;
        while (list.getAdapter().getItemViewType(position) != viewType) {
            position++;
        }
        return position;
    }

    /** A finger's tap on the middle of the view, sent through its window as a touch is. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown text view under root holds the text (a snackbar's message, a row's title). */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
