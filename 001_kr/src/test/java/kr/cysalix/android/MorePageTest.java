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
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kr.cysalix.android.domain.models.MemoCount;
import kr.cysalix.android.domain.models.User;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.rx.RxBus;
import kr.cysalix.android.ui.activities.SplashActivity;
import kr.cysalix.android.ui.fragments.MoreFragment;
import kr.cysalix.android.ui.views.widgets.BadgeView;
import kr.cysalix.android.utils.SharePrefUtils;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;

/** B11: the more page of a signed-in red user, hosted as the main screen's pager hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {
    private Context context;
    private AppCompatActivity host;
    private MoreFragment fragment;

    @Before
    public void openMorePage() {
        context = PartBTestSupport.loggedIn();
        User user = new User();
        user.setImin(1001);
        user.setNickname("Tester");
        user.setGameLevel(12);
        user.setRed(true);
        UserInfo.setUser(context, user);
        UserInfo.setOrbiRedUser(context, true);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = MoreFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        PartBTestSupport.waitUntil("more page", () -> fragment.getView() != null);
    }

    @Test
    public void showsStoredUserAndRedSwitchRecolours() {
        View page = fragment.getView();
        assertEquals("Tester", ((TextView) page.findViewById(R.id.name_text)).getText().toString());
        assertEquals("1001", ((TextView) page.findViewById(R.id.user_imin_text)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_red_switch).getVisibility());

        SwitchCompat red = page.findViewById(R.id.switch_is_use_red);
        View toolbar = page.findViewById(R.id.toolbar);
        assertTrue(red.isChecked());
        red.performClick();
        assertFalse(UserInfo.isUseRed(context));
        fragment.setThemeColor(); // what the main screen's theme listener does for this page
        assertEquals(ContextCompat.getColor(context, R.color.primary_color), ((ColorDrawable) toolbar.getBackground()).getColor());
        red.performClick();
        assertTrue(UserInfo.isUseRed(context));
        fragment.setThemeColor();
        assertEquals(ContextCompat.getColor(context, R.color.orbi_red_color), ((ColorDrawable) toolbar.getBackground()).getColor());

        RxBus.getInstance().post(new MemoCount(3));
        BadgeView badge = page.findViewById(R.id.memo_badge_view);
        PartBTestSupport.waitUntil("memo badge", () -> badge.getCount() == 3);
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void classBrandOpensTheClassApp() {
        RecyclerView brands = fragment.getView().findViewById(R.id.brand_recycler_view);
        PartBTestSupport.waitUntil("brand grid", () -> brands.getChildCount() == 6);
        brands.getChildAt(1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirmClearsSessionAndGoesToSplash() {
        fragment.getView().findViewById(R.id.logout_text).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartBTestSupport.waitUntil("logout", () -> host.isFinishing());
        assertFalse(SharePrefUtils.contain(context, SharePrefUtils.Key.ORBI_SESSION_KEY));
        assertEquals(SplashActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
