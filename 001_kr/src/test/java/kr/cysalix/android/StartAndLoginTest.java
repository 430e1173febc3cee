/*
 * Covers the app's start and login under Robolectric, with CommunityBoardServer answering.
 * SplashActivity goes to MainActivity with a stored session and to LoginActivity without one. When
 * the server is set offline, it shows a network error and still goes to MainActivity.
 * LoginActivity's password login, provider buttons and help links are driven by clicks.
 * CommunityBoardServer.offline is shared static state, so the @After method turns it back off for
 * the next test.
 */
package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.ui.activities.LoginActivity;
import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.SplashActivity;
import kr.cysalix.android.utils.SharePrefUtils;
import stubs.server.CommunityBoardServer;

/** Auto-login at start, and the login screen's id/password, provider and link paths. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @After
    public void online() {
        CommunityBoardServer.offline = false;
    }

    @Test
    public void startWithStoredSessionOpensMain() {
        CommunityTestSupport.loggedIn();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the login and the push token's registration run once, not again at the first resume
        assertNotNull(shadowOf(splash).getNextStartedService());
        // A second call returns null, so setup, which includes the first resume, started only one
        // service.
        assertNull(shadowOf(splash).getNextStartedService());
        assertEquals(MainActivity.class.getName(), CommunityTestSupport.className(CommunityTestSupport.waitForStarted(splash)));
    }

    @Test
    public void startWithoutSessionOpensLogin() {
        CommunityTestSupport.loggedOut();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), CommunityTestSupport.className(CommunityTestSupport.waitForStarted(splash)));
    }

    @Test
    public void startOfflineShowsNetworkErrorAndOpensMain() {
        Context context = CommunityTestSupport.loggedIn();
        // Set only after logging in, so the stored session is kept and only the start's server
        // call fails. The splash still opens MainActivity and toasts error_network.
        CommunityBoardServer.offline = true;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), CommunityTestSupport.className(CommunityTestSupport.waitForStarted(splash)));
        assertEquals(context.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginStoresSessionOrShowsServerMessage() {
        Context context = CommunityTestSupport.loggedOut();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id_edit_text)).setText("tester");
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("wrong");
        // A wrong password keeps the login screen open with the server's message in the error
        // text.
        login.findViewById(R.id.login_done_button).performClick();
        TextView error = login.findViewById(R.id.error);
        CommunityTestSupport.waitUntil("the error text", () -> error.getText().length() > 0);
        assertEquals("The ID or password is wrong.", error.getText().toString());

        ((EditText) login.findViewById(R.id.password_edit_text)).setText("secret");
        // The right password starts MainActivity, finishes the login screen, clears the error text
        // and stores a non-empty session key.
        login.findViewById(R.id.login_done_button).performClick();
        assertEquals(MainActivity.class.getName(), CommunityTestSupport.className(CommunityTestSupport.waitForStarted(login)));
        assertTrue(login.isFinishing());
        assertEquals("", error.getText().toString());
        assertTrue(SharePrefUtils.getString(context, SharePrefUtils.Key.ORBI_SESSION_KEY).length() > 0);
    }

    @Test
    public void eachProviderUserLogsInAsAnAccountOfItsOwn() {
        Context context = CommunityTestSupport.loggedOut();
        String lastSession = "";
        List<Integer> imins = new ArrayList<>();
        // Kakao last: every login screen still open hears its session, so several log in at once
        for (int button : new int[]{R.id.login_facebook, R.id.login_google_plus, R.id.login_naver, R.id.login_facebook, R.id.login_kakao}) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(button).performClick();
            // This provider's button starts a sign-in activity for a result, and the test sends
            // its own intent back as the RESULT_OK answer.
            if (button == R.id.login_google_plus) {
                ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
                shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
            }
            // A copy for the lambda. The wait needs the screen to finish and a stored session
            // different from the last one, so an earlier login's session is not counted again.
            String previous = lastSession;
            CommunityTestSupport.waitUntil("a new session and on to the main screen", () -> login.isFinishing()
                    && !previous.equals(SharePrefUtils.getString(context, SharePrefUtils.Key.ORBI_SESSION_KEY)));
            lastSession = SharePrefUtils.getString(context, SharePrefUtils.Key.ORBI_SESSION_KEY);
            // the start's session check stores the signed-in user's imin
            UserInfo.setUserImin(context, 0);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The imin was reset to 0 just before, so only the value this splash stores ends the
            // wait.
            CommunityTestSupport.waitUntil("the imin", () -> UserInfo.getUserImin(context) != 0);
            imins.add(UserInfo.getUserImin(context));
        }
        // Five logins with four providers: the first and the fourth use the same one and must
        // share an imin. The list holds four distinct imins, none of them 1001.
        assertEquals("the Facebook user signs in again as its account", imins.get(0), imins.get(3));
        assertEquals(4, new HashSet<>(imins).size());
        assertFalse(imins.contains(1001));
    }

    @Test
    public void linksOpenFindIdFindPasswordAndSignUp() {
        CommunityTestSupport.loggedOut();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each help link opens ACTION_VIEW on the login portal's URL. The paths are matched
        // URL-encoded, for example find%2Fid.
        String[] paths = {"find%2Fid", "find%2Fpassword", "register"};
        int[] links = {R.id.discover_id, R.id.discover_password, R.id.signup_button};
        for (int i = 0; i < links.length; i++) {
            login.findViewById(links[i]).performClick();
            Intent opened = shadowOf(login).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            String url = opened.getDataString();
            assertTrue(url, url.contains("login.portal.example") && url.contains(paths[i]));
        }
    }
}
