/*
 * Checks that the intent built for a class URL makes the web view load that exact URL and send the
 * stored session key as X-Orbi-Session-Key.
 */
package kr.cysalix.orbiclass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassWebViewActivity;
import kr.cysalix.orbiclass.orbiclassv2.util.PrfManager;

/** A class page opens in the in-app web view with the session header. */
@RunWith(RobolectricTestRunner.class)
public class ClassWebViewTest {

    @Test
    public void pageLoadsWithSessionHeader() {
        Context context = LectureTestSupport.signedIn();
        // A known key replaces whatever signedIn stored, so the header can be compared exactly.
        PrfManager.INSTANCE.saveString(context, PrfManager.Key.ORBI_SESSION_KEY, "session-1");
        String url = "https://lessons.example/teacher/7";
        ClassWebViewActivity activity = Robolectric.buildActivity(ClassWebViewActivity.class,
                ClassWebViewActivity.Companion.createIntent(context, url)).setup().get();

        // The shadow records the last URL and the extra headers passed with it.
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals("session-1", web.getLastAdditionalHttpHeaders().get("X-Orbi-Session-Key"));
    }
}
