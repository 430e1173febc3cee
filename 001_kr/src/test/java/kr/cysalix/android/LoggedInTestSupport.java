package kr.cysalix.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import kr.cysalix.android.utils.SharePrefUtils;
import stubs.server.CommunityBoardServer;
import stubs.server.StandInServers;

/**
 * For the more/profile/post/comment/web/push tests: the stand-in servers with a session stored as a
 * login stores it, and a wait that runs the main looper while requests answer on worker threads.
 */
final class LoggedInTestSupport {
    /** The session key of the last login (loggedIn(): the seed account "tester", imin 1001). */
    static String session;

    private LoggedInTestSupport() {
    }

    static Context loggedIn() {
        return loggedInAs("tester", "secret");
    }

    static Context loggedInAs(String username, String password) {
        StandInServers.start();
        Context context = RuntimeEnvironment.getApplication();
        session = CommunityBoardServer.INSTANCE.login(username, password);
        SharePrefUtils.saveString(context, SharePrefUtils.Key.ORBI_SESSION_KEY, session);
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
}
