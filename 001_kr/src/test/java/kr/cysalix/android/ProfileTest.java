/*
 * Opens the profile of imin 2002 in ProfileActivity while the signed-in user's imin is 1001, so
 * the profile is another user's. Results are read through the ProfileListAdapter's binders and the
 * view bindings of the rows on screen. Setup waits for both the header's profile and the first
 * timeline page. The header() and holderBinding helpers idle the main looper and search the
 * laid-out view holders for a binding of the wanted type. Tests click header actions and the duck
 * tab, then check CommunityProfileServer's state, started intents and toasts; one test opens a
 * profile that fails to load.
 */
package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kr.cysalix.android.databinding.ViewHolderProfileHeaderBinding;
import kr.cysalix.android.databinding.ViewHolderProfileTabBinding;
import kr.cysalix.android.domain.models.Profile;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.ui.activities.ProfileActivity;
import kr.cysalix.android.ui.activities.WebViewActivity;
import kr.cysalix.android.ui.adapter.ProfileListAdapter;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import stubs.server.CommunityProfileServer;

/** A user's profile from the community server, as ProfileActivity shows it to another user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ProfileTest {
    /**
     * The profile list. holderBinding only sees rows that are laid out as children, and the tall
     * screen set in the class's qualifiers keeps more of them on screen.
     */
    private RecyclerView list;
    private ProfileListAdapter adapter;

    @Before
    public void openProfile() {
        Context context = LoggedInTestSupport.loggedIn();
        // Makes the viewer 1001, so that profile 2002 is shown as another user's.
        UserInfo.setUserImin(context, 1001);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(context, 2002)).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        adapter = (ProfileListAdapter) list.getAdapter();
        // The profile and the timeline load separately. Setup waits until the header row has a
        // loaded profile and the timeline has at least one item.
        LoggedInTestSupport.waitUntil("profile and first timeline page", () -> header() != null
                && adapter.getTimelineBinder().getItemCount() > 0);
    }

    @Test
    public void profileShowsHeaderAndPagesTimelineByOffset() {
        Profile profile = adapter.getProfileHeaderBinder().getProfile();
        assertEquals("Writer", profile.getNickName());
        assertEquals("Writer", header().userNameText.getText().toString());
        assertEquals(View.VISIBLE, header().bottomSection.getVisibility());
        assertEquals(1, adapter.getBadgeInfoBinder().getItemCount());
        assertEquals(6, adapter.getUserInfoBinder().getItemCount());
        // The loaded profile brings one badge row and six user info rows. The timeline holds
        // exactly one page of CommunityProfileServer.TIMELINE_PAGE posts.
        assertEquals(CommunityProfileServer.TIMELINE_PAGE, adapter.getTimelineBinder().getItemCount());

        // Each poll scrolls to the last row to request the next offset. The wait ends at two full
        // pages, 2 × TIMELINE_PAGE. Scrolling inside the condition repeats the scroll until the
        // last row is there to trigger it.
        LoggedInTestSupport.waitUntil("second timeline page", () -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getTimelineBinder().getItemCount() == 2 * CommunityProfileServer.TIMELINE_PAGE;
        });
    }

    @Test
    public void followTogglesFromTheServersAnswer() {
        // Each click sends a follow request, and the header's profile changes with the server's
        // answer. The test waits for isFollowed to become true, then false after the second click.
        header().followerWrapper.performClick();
        LoggedInTestSupport.waitUntil("followed", () -> adapter.getProfileHeaderBinder().getProfile().isFollowed());

        header().followerWrapper.performClick();
        LoggedInTestSupport.waitUntil("unfollowed", () -> !adapter.getProfileHeaderBinder().getProfile().isFollowed());
    }

    @Test
    public void memoOpensThePrivateMemoPage() {
        header().memoWrapper.performClick();
        // The list's context is the ProfileActivity, whose shadow records the memo intent. That
        // intent is for WebViewActivity, and its url extra ends with the private memo path for
        // 2002.
        Intent memo = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), memo.getComponent().getClassName());
        assertTrue(memo.getStringExtra("url").endsWith("https://cysalix.kr/play/private/2002"));
    }

    @Test
    public void blockOnlyAfterConfirm() {
        header().blockWrapper.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Negative closes the dialog without a block. The always-true wait only runs the looper,
        // so any request sent would have reached the server before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        LoggedInTestSupport.waitUntil("dialog idle", () -> true);
        assertFalse(CommunityProfileServer.INSTANCE.isBlocked(LoggedInTestSupport.session, 2002));

        header().blockWrapper.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoggedInTestSupport.waitUntil("blocked", () -> CommunityProfileServer.INSTANCE.isBlocked(LoggedInTestSupport.session, 2002));
        LoggedInTestSupport.waitUntil("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(list.getContext().getString(R.string.request_block_user_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void duckTabShowsBalanceAndHistory() {
        // The tab row's binding. Clicking duck history loads two history items and one balance
        // item, empties the timeline binder and shows that tab's underline.
        ViewHolderProfileTabBinding tab = holderBinding(ViewHolderProfileTabBinding.class);
        tab.txtvProfileTabDuckHistory.performClick();
        LoggedInTestSupport.waitUntil("duck history", () -> adapter.getDuckHistoryBinder().getItemCount() == 2
                && adapter.getDuckInfoBinder().getItemCount() == 1);
        assertEquals(0, adapter.getTimelineBinder().getItemCount());
        assertEquals(View.VISIBLE, tab.lineProfileTabDuckHistory.getVisibility());
    }

    @Test
    public void profileThatFailsToLoadShowsAnErrorAndTheListInsteadOfTheSpinner() {
        // A profile for imin 9999 fails to load. The list takes the spinner's place and
        // error_unknown is the latest toast.
        ProfileActivity missing = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(list.getContext(), 9999)).setup().get();
        RecyclerView missingList = missing.findViewById(R.id.recycler_view);
        // the timeline's error may come first, so the wait is for the list that the profile's error shows
        LoggedInTestSupport.waitUntil("list shown", () -> missingList.getVisibility() == View.VISIBLE);
        assertEquals(missing.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        // the first timeline page fails as well, and its loading row goes
        LoggedInTestSupport.waitUntil("timeline loading row gone",
                () -> !((ProfileListAdapter) missingList.getAdapter()).getPostLoadingbarBinder().visible);
    }

    /**
     * Null until the header row is laid out with a loaded profile. Callers either wait on it or
     * use it after setup's wait.
     */
    private ViewHolderProfileHeaderBinding header() {
        return holderBinding(ViewHolderProfileHeaderBinding.class);
    }

    /**
     * Idles the main looper so pending binds are applied, then returns the first laid-out
     * BinderViewHolder whose binding has the given type. For the header it also needs the header
     * binder's profile to be loaded, so an unbound header is passed over. Returns null when no row
     * matches.
     */
    private <B extends ViewDataBinding> B holderBinding(Class<B> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof BinderViewHolder && type.isInstance(((BinderViewHolder<?>) holder).getBinding())
                    && (type != ViewHolderProfileHeaderBinding.class || adapter.getProfileHeaderBinder().getProfile() != null)) {
                return type.cast(((BinderViewHolder<?>) holder).getBinding());
            }
        }
        return null;
    }
}
