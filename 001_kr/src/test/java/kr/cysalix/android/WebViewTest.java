/*
 * Checks Navigator.openUrl's routing and WebViewActivity's browser behaviour for a logged-in user.
 * open() calls Navigator.openUrl from a plain AppCompatActivity built in setup and returns the
 * next activity that host started. Post links go to PopupPostActivity with a post id, user links
 * to ProfileActivity with an imin, and own-site pages to WebViewActivity through a wrapped URL.
 * Outside pages go to an ACTION_VIEW custom tab. From a post page, a comment link opens
 * CommentActivity with both ids. The browser tests load a URL, route a clicked app link, use the
 * home menu and answer an untrusted certificate's dialog.
 */
package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import kr.cysalix.android.ui.activities.CommentActivity;
import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.PopupPostActivity;
import kr.cysalix.android.ui.activities.ProfileActivity;
import kr.cysalix.android.ui.activities.WebViewActivity;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.views.widgets.AdvanceWebView;

/** Links routed by their URI_LINK kind, and the in-app browser's own links and bar. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private Context context;
    /**
     * A host with no intent of its own, used so that its shadow records what openUrl starts.
     */
    private Activity host;

    @Before
    public void logIn() {
        context = LoggedInTestSupport.loggedIn();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private Intent open(String url) {
        Navigator.openUrl(host, url);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void linksRouteByKind() {
        // The number in a post link's path becomes POST_ID, 501 here.
        Intent post = open("https://cysalix.kr/501");
        assertEquals(PopupPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(501, post.getIntExtra("POST_ID", -1));

        // The app scheme's user link puts the number after user/ into EXTRA_USER_IMIN.
        Intent profile = open("orbi-app://user/1001");
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1001, profile.getIntExtra("EXTRA_USER_IMIN", -1));

        // A page of the app's play site opens in WebViewActivity. The page is passed as the url
        // parameter of the site's link wrapper.
        Intent own = open("https://play.cysalix.kr/game");
        assertEquals(WebViewActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("https://cysalix.kr/l?url=https://play.cysalix.kr/game", own.getStringExtra("url"));

        // the main screen's write button opens this one: an outside page goes to a custom tab
        Intent external = open("https://community.example/write");
        // An outside page goes through a redirect on the app's host, with the original URL in its
        // next parameter. The custom tabs session extra makes the intent a custom tab intent.
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        Uri redirect = external.getData();
        assertEquals("app.cysalix.kr", redirect.getHost());
        assertEquals("https://community.example/write", redirect.getQueryParameter("next"));
        assertTrue(external.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void commentLinkOfAPostPageOpensTheCommentScreen() {
        PopupPostActivity post = Robolectric.buildActivity(PopupPostActivity.class,
                PopupPostActivity.createIntent(context, 501)).setup().get();
        // Opened from a post screen, the comment link takes POST_ID from that screen (501) and
        // PARENT_ID from the link (777).
        Navigator.openUrl(post, "orbi-app://board/comment/777/write");
        Intent comment = shadowOf(post).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(501, comment.getIntExtra("POST_ID", -1));
        assertEquals(777, comment.getIntExtra("PARENT_ID", -1));
    }

    @Test
    public void browserLoadsItsUrlAndRoutesLinksClickedInIt() {
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(context, "https://cysalix.kr/l?url=https://cysalix.kr/play/private/1001")).setup().get();
        AdvanceWebView webView = browser.findViewById(R.id.webView);
        assertEquals("https://cysalix.kr/l?url=https://cysalix.kr/play/private/1001", shadowOf(webView).getLastLoadedUrl());

        // true means the client handled the link instead of loading it, here by starting
        // ProfileActivity for 2002.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "orbi-app://user/2002"));
        assertEquals(ProfileActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());

        // The home menu item goes back to MainActivity.
        browser.findViewById(R.id.menu_home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageWithAnUntrustedCertificateIsNotOpened() {
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(context, "https://cysalix.kr/l?url=https://cysalix.kr/play/private/1001")).setup().get();
        AdvanceWebView webView = browser.findViewById(R.id.webView);
        StringBuilder answer = new StringBuilder();
        // Records which of proceed or cancel the page's client calls.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answer.append("proceed");
            }

            @Override
            public void cancel() {
                answer.append("cancel");
            }
        };
        // A certificate from an unknown issuer, wrapped in an SSL_UNTRUSTED error. The client
        // answers it with a dialog and does not decide at once.
        SslCertificate certificate = new SslCertificate("cysalix.kr", "Unknown CA", new Date(), new Date());
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler,
                new SslError(SslError.SSL_UNTRUSTED, certificate, "https://cysalix.kr/"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button and running the looper cancels the load and closes the
        // dialog. proceed is not called, so the recorded answer is exactly "cancel".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", answer.toString());
        assertFalse(dialog.isShowing());
    }
}
