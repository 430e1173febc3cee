/*
 * Opens PopupPostActivity for post 501 as a logged-in user and checks its web view through
 * Robolectric's WebView shadow. The first test reads the URL, the headers and the user agent the
 * activity loaded. The other two set an image hit-test result on the web view, build its context
 * menu and run the menu item. They then read the outcome from the notification manager's shadow or
 * from the latest toast.
 */
package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.webkit.WebView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import kr.cysalix.android.ui.activities.PopupPostActivity;
import kr.cysalix.android.ui.views.widgets.AdvanceWebView;
import kr.cysalix.android.utils.AppUtils;

/** A post opened in PopupPostActivity, and an image of its page saved. */
@RunWith(RobolectricTestRunner.class)
public class PopupPostTest {
    private Context context;
    private PopupPostActivity activity;
    /**
     * The activity's web_view, found once in setup; the tests reach its loaded URL, headers, hit
     * test and client through its shadow.
     */
    private AdvanceWebView webView;

    @Before
    public void openPost() {
        context = LoggedInTestSupport.loggedIn();
        activity = Robolectric.buildActivity(PopupPostActivity.class, PopupPostActivity.createIntent(context, 501)).setup().get();
        webView = activity.findViewById(R.id.web_view);
    }

    @Test
    public void postPageLoadsWithSessionHeaderAndAppAgent() {
        // The post page is loaded with the session from LoggedInTestSupport in the
        // X-Orbi-Session-Key header. The web view's user agent ends with AppUtils' agent string,
        // and the activity reports the post id it was created with.
        assertEquals("https://cysalix.kr/api/v1/board/post/501", shadowOf(webView).getLastLoadedUrl());
        assertEquals(LoggedInTestSupport.session, shadowOf(webView).getLastAdditionalHttpHeaders().get("X-Orbi-Session-Key"));
        assertTrue(webView.getSettings().getUserAgentString().endsWith(AppUtils.getUserAgent()));
        assertEquals(501, activity.getPostId());
    }

    @Test
    public void savingAnImageOfThePageWritesItAndNotifies() {
        // Robolectric's storage root and its public folders are separate temp folders; on a device one holds the other
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Setting the storage root to the downloads folder's parent puts the public downloads
        // folder under the root, as on a device. The saved file is then looked up in that
        // downloads folder.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        // The hit test reports an image at the touch point, and the context menu is built from it.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "https://cysalix.kr/images/post-501.png"));
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        webView.createContextMenu(menu);
        // Runs the menu item as if it were tapped. The save finishes later than the tap, so the
        // test then polls for the notification.
        menu.performIdentifierAction(1, 0);

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected once the save is done.
        LoggedInTestSupport.waitUntil("download notification", () -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        String name = notification.extras.getString(Notification.EXTRA_TITLE);
        // The notification's title is the saved file's name, a prefix followed by the image's own
        // name, here ending in "-post-501.png". A file by that name must exist in downloads and
        // have content.
        assertTrue(name, name.endsWith("-post-501.png"));
        File saved = new File(downloads, name);
        assertTrue(saved.length() > 0);
    }

    @Test
    public void savingAMissingImageShowsTheDownloadError() {
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "https://cysalix.kr/images/post-404.png"));
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        webView.createContextMenu(menu);
        menu.performIdentifierAction(1, 0);
        // An image the server does not serve makes the save fail. The test waits for the
        // error_download toast and then checks that no notification was posted.
        LoggedInTestSupport.waitUntil("the error", () -> context.getString(R.string.error_download).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
