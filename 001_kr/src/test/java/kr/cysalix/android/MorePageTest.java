/*
 * Drives the more tab of the main screen under Robolectric, logged in as the seeded "writer" user
 * through LoggedInTestSupport. Setup starts MainActivity and waits until UserInfo holds a stored
 * user. It then clicks the more tab and polls the fragment manager until a MoreFragment has a
 * view, which every test reads from page. The tests click views on that page: the red switch
 * recolours the toolbar, a MemoCount posted on RxBus fills the memo badge, a brand tile starts the
 * class app's HomeActivity, and a confirmed logout leads through SplashActivity to LoginActivity.
 */
package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kr.cysalix.android.domain.models.MemoCount;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.activities.LoginActivity;
import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.SplashActivity;
import kr.cysalix.android.ui.fragments.MoreFragment;
import kr.cysalix.android.ui.views.widgets.BadgeView;
import kr.cysalix.android.utils.SharePrefUtils;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;

/** The main screen's more tab for the red seed user "writer", once the home page has stored the user. */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {
    /**
     * Context returned by the login helper; every UserInfo and SharePrefUtils read in the tests
     * goes through it.
     */
    private Context context;
    private MainActivity main;
    private View page;

    @Before
    public void openMorePage() {
        // Stores the user's session before any activity exists, so MainActivity is built already
        // logged in.
        context = LoggedInTestSupport.loggedInAs("writer", "writer-pw");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page stores the user some time after setup, and the more page shows that user.
        // The tab click therefore waits until UserInfo returns one.
        LoggedInTestSupport.waitUntil("stored user", () -> UserInfo.getUser(context) != null);
        main.findViewById(R.id.tab_more).performClick();
        // The fragment is attached later than the click, so the lookup is polled. The last
        // MoreFragment that has a view wins, and page stays null until one appears.
        LoggedInTestSupport.waitUntil("more page", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MoreFragment && fragment.getView() != null) {
                    page = fragment.getView();
                }
            }
            return page != null;
        });
    }

    @Test
    public void showsStoredUserAndRedSwitchRecolours() {
        // The stored user's name and imin are shown, "Writer" and 2002, and the red switch row is
        // visible for this user.
        assertEquals("Writer", ((TextView) page.findViewById(R.id.name_text)).getText().toString());
        assertEquals("2002", ((TextView) page.findViewById(R.id.user_imin_text)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_red_switch).getVisibility());

        // The switch starts on. Each click flips the saved preference and the toolbar colour: off
        // gives primary_color and isUseRed false, and on again gives orbi_red_color.
        SwitchCompat red = page.findViewById(R.id.switch_is_use_red);
        View toolbar = page.findViewById(R.id.toolbar);
        assertTrue(red.isChecked());
        red.performClick();
        // The recolour is not applied at the click, so the test polls the background. The cast
        // requires the toolbar background to be a plain ColorDrawable.
        LoggedInTestSupport.waitUntil("primary colour", () -> ((ColorDrawable) toolbar.getBackground()).getColor()
                == ContextCompat.getColor(context, R.color.primary_color));
        assertFalse(UserInfo.isUseRed(context));
        red.performClick();
        LoggedInTestSupport.waitUntil("red colour", () -> ((ColorDrawable) toolbar.getBackground()).getColor()
                == ContextCompat.getColor(context, R.color.orbi_red_color));

        // The count reaches the badge through RxBus alone, with no click. The test waits for the
        // count before it reads the text.
        RxBus.getInstance().post(new MemoCount(3));
        BadgeView badge = page.findViewById(R.id.memo_badge_view);
        LoggedInTestSupport.waitUntil("memo badge", () -> badge.getCount() == 3);
        // Advancing the main looper 300 ms past the count change lets the badge settle, so its
        // text reads "3" and its alpha is exactly 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("3", badge.getText().toString());
        assertEquals(1f, badge.getAlpha(), 0f);
    }

    @Test
    public void classBrandOpensTheClassApp() {
        RecyclerView brands = page.findViewById(R.id.brand_recycler_view);
        // The grid fills after setup, so the test waits for all six tiles. The tile at index 1
        // starts the class app's HomeActivity.
        LoggedInTestSupport.waitUntil("brand grid", () -> brands.getChildCount() == 6);
        brands.getChildAt(1).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirmClearsSessionAndReturnsToLogin() {
        // Logout asks for confirmation first; only the dialog's positive button carries it out.
        page.findViewById(R.id.logout_text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // MainActivity finishing marks the logout as done. By then the session key must be gone
        // from preferences and SplashActivity must be the next activity started.
        LoggedInTestSupport.waitUntil("logout", () -> main.isFinishing());
        assertFalse(SharePrefUtils.contain(context, SharePrefUtils.Key.ORBI_SESSION_KEY));
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // The splash is built from the intent that logout sent, and with no session it goes on to
        // LoginActivity. The one-element array lets the lambda keep the intent it found.
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent[] next = new Intent[1];
        LoggedInTestSupport.waitUntil("login screen", () -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
