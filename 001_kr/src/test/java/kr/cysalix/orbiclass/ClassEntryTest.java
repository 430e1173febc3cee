/*
 * Tests the two ways into the class home. With no session the home sends the user to the class
 * login; with a session saved by the community login it opens straight away. Each test starts the
 * servers, grants the app's required permissions and sets the app instance before any activity is
 * built. Login results are checked through the intents the activities start and the values stored
 * in PrfManager.
 */
package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.SplashActivity;
import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.login.LoginActivity;
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager;
import stubs.server.StandInServers;

/**
 * Without a session, my/info answers 403 and the class login signs in; then the home shows its tabs. A session
 * of the community login passes as it is, and the community keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassEntryTest {

    @Test
    public void loginRequiredThenSignInThenTabs() {
        StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permissions up front lets the SDK start, which the assertNotNull below
        // checks.
        shadowOf(app).grantPermissions(OrbiClassApp.Companion.getRequiredPermissions());
        OrbiClassApp.Companion.setInstance(app); // a fresh process per test: the session header is read through it

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // peek leaves the intent in place, so polling does not consume it before the assertion
        // reads it with getNextStartedActivity.
        waitUntil("the class login", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNotNull("the SDK starts once the permissions are granted", OrbiClassApp.Companion.getAquaGlobal());

        // Built on its own, because the started intent above is only inspected and never run.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.idEditText)).setText("tester");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("secret");
        login.findViewById(R.id.loginDoneButton).performClick();
        waitUntil("home after login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in must have stored a session key before home is reopened.
        assertNotNull(PrfManager.INSTANCE.getString(app, PrfManager.Key.ORBI_SESSION_KEY));

        // Home is reopened with the login's intent, now holding a session, so the tabs load
        // instead of another login.
        HomeActivity signedIn = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = signedIn.findViewById(R.id.tabs);
        // Six tabs means the signed-in home.
        waitUntil("the tabs", () -> tabs.getTabCount() == 6);
        assertEquals("tester", PrfManager.INSTANCE.getString(app, PrfManager.Key.USER_ID));
    }

    @Test
    public void communityUserEntersWithoutSecondLoginAndStaysSignedIn() {
        StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(OrbiClassApp.Companion.getRequiredPermissions());
        OrbiClassApp.Companion.setInstance(app);
        // The community's own login screen, which uses its own resource ids from
        // kr.cysalix.android.R.
        Activity community = Robolectric.buildActivity(kr.cysalix.android.ui.activities.LoginActivity.class).setup().get();
        ((EditText) community.findViewById(kr.cysalix.android.R.id.id_edit_text)).setText("writer");
        ((EditText) community.findViewById(kr.cysalix.android.R.id.password_edit_text)).setText("writer-pw");
        community.findViewById(kr.cysalix.android.R.id.login_done_button).performClick();
        // Here getNextStartedActivity consumes the intent; all that matters is that some activity
        // was started.
        waitUntil("the community login", () -> shadowOf(community).getNextStartedActivity() != null);
        // The session the community login stored, compared again after home opens.
        String session = PrfManager.INSTANCE.getString(app, PrfManager.Key.ORBI_SESSION_KEY);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Waits for both the tabs and a stored user id, since the id is asserted next.
        waitUntil("the tabs", () -> tabs.getTabCount() == 6 && PrfManager.INSTANCE.contain(app, PrfManager.Key.USER_ID));
        assertEquals("writer", PrfManager.INSTANCE.getString(app, PrfManager.Key.USER_ID));
        // No started intent means home did not send the user to the class login.
        assertNull("no class login", shadowOf(home).getNextStartedActivity());
        // Home leaves the community session key unchanged.
        assertEquals(session, PrfManager.INSTANCE.getString(app, PrfManager.Key.ORBI_SESSION_KEY));

        // The community splash, run after the class home, still goes to the community main screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the community main", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
