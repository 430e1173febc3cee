package kr.cysalix.android.communitya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

import kr.cysalix.android.R;
import kr.cysalix.android.ui.activities.LoginActivity;
import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.SplashActivity;
import kr.cysalix.android.utils.SharePrefUtils;
import stubs.server.CommunityBoardServer;

/** B1-B4: auto-login at start, and the login screen's id/password, provider and link paths. */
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
        login.findViewById(R.id.login_done_button).performClick();
        TextView error = login.findViewById(R.id.error);
        CommunityTestSupport.waitUntil("the error text", () -> error.getText().length() > 0);
        assertEquals("The ID or password is wrong.", error.getText().toString());

        ((EditText) login.findViewById(R.id.password_edit_text)).setText("secret");
        login.findViewById(R.id.login_done_button).performClick();
        assertEquals(MainActivity.class.getName(), CommunityTestSupport.className(CommunityTestSupport.waitForStarted(login)));
        assertTrue(login.isFinishing());
        assertEquals("", error.getText().toString());
        assertTrue(SharePrefUtils.getString(context, SharePrefUtils.Key.ORBI_SESSION_KEY).length() > 0);
    }

    @Test
    public void eachProviderTokenLogsIn() {
        Context context = CommunityTestSupport.loggedOut();
        String lastSession = "";
        for (int button : new int[]{R.id.login_facebook, R.id.login_google_plus, R.id.login_naver, R.id.login_kakao}) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(button).performClick();
            if (button == R.id.login_google_plus) {
                ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
                shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
            }
            Intent started = CommunityTestSupport.waitForStarted(login);
            assertEquals(MainActivity.class.getName(), CommunityTestSupport.className(started));
            String session = SharePrefUtils.getString(context, SharePrefUtils.Key.ORBI_SESSION_KEY);
            assertNotEquals(lastSession, session);
            lastSession = session;
        }
    }

    @Test
    public void linksOpenFindIdFindPasswordAndSignUp() {
        CommunityTestSupport.loggedOut();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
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
