package kr.cysalix.orbiclass;

import static kr.cysalix.orbiclass.LectureTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.login.LoginActivity;
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager;
import stubs.server.StandInServers;

/** C1: without a class session, my/info answers 403 and the class login signs in; then the home shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ClassEntryTest {

    @Test
    public void loginRequiredThenSignInThenTabs() {
        StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(OrbiClassApp.Companion.getRequiredPermissions());
        OrbiClassApp.Companion.setInstance(app); // a fresh process per test: the session header is read through it

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("the class login", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNotNull("the SDK starts once the permissions are granted", OrbiClassApp.Companion.getAquaGlobal());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.idEditText)).setText("student");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("class1234");
        login.findViewById(R.id.loginDoneButton).performClick();
        waitUntil("home after login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(PrfManager.INSTANCE.getString(app, PrfManager.Key.ORBI_SESSION_KEY));

        HomeActivity signedIn = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = signedIn.findViewById(R.id.tabs);
        waitUntil("the tabs", () -> tabs.getTabCount() == 6);
        assertEquals("student", PrfManager.INSTANCE.getString(app, PrfManager.Key.USER_ID));
    }
}
