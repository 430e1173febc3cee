package kr.cysalix.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import kr.cysalix.android.utils.SharePrefUtils;
import stubs.server.StandInServers;

/**
 * For the more/profile/post/comment/web/push tests: the stand-in servers with a stored session, as
 * after a login, and a wait that runs the main looper while requests answer on worker threads.
 */
final class PartBTestSupport {
    static final String SESSION = "session-part-b";

    private PartBTestSupport() {
    }

    static Context loggedIn() {
        StandInServers.start();
        Context context = RuntimeEnvironment.getApplication();
        SharePrefUtils.saveString(context, SharePrefUtils.Key.ORBI_SESSION_KEY, SESSION);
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
