/*
 * Exercises stream features set through the player URL's parameters. The first test serves an SMI
 * file from the stub CDN and sets the subtitle font size before the player starts. It then checks,
 * in turn, the controller bar's layout, the bookmark add and delete reports to the LMS, the
 * downloaded subtitle and its overlay, a standalone subtitle list and the text watermark. The
 * other tests serve a PNG for an image watermark, and point both subtitle and image at paths the
 * CDN doesn't hold to show that neither is added.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.media.utils.AquaNSDKSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import kr.cysalix.orbiclass.orbiclassv2.R;
import stubs.server.AquaCdnServer;

/** Stream bookmarks reported to the LMS, an SMI subtitle downloaded and shown, text and image watermarks drawn; missing ones left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaPlayerFeaturesTest {

    /**
     * Depth-first search from root for the first view tagged "watermark". It returns null when no
     * view in the tree has that tag, which the last test relies on.
     */
    private static View watermark(View root) {
        if ("watermark".equals(root.getTag()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = watermark(((ViewGroup) root).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bar is laid out by its words' real widths
    public void bookmarksSubtitleAndTextWatermark() {
        AquaGlobal global = AquaTestSupport.startSdk();
        // Both cues contain "line", so the overlay wait below succeeds on whichever cue is
        // showing.
        AquaCdnServer.FILES.put("/subtitle/lesson1.smi", ("<SAMI><BODY>\n<SYNC Start=0><P Class=KRCC>first line\n"
                + "<SYNC Start=2000><P Class=KRCC>second line\n</BODY></SAMI>\n").getBytes(StandardCharsets.UTF_8));
        AquaTestSupport.engineBehindLicence();
        // This is set before the player is built; the overlay's HTML must later carry this 40 as
        // "font-size : 40px".
        AquaNSDKSettingManager.setSubtitleFontSize(RuntimeEnvironment.getApplication(), 40);
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS
                + "&bookmark_url=http://lms.aqua.example/bookmark?uid=u1&bookmark_use=1&bookmarkpos=5000|8000"
                + "&smi_url=" + AquaTestSupport.CDN + "/subtitle/lesson1.smi"
                + "&wm_text=u1-watermark&wm_color=FFFFFF&wm_size=1&wm_pos=9&wm_padding=5,5")).setup().visible().get();
        AquaTestSupport.waitUntil("playback", player::isPlaying);

        View controller = player.getVideoView().getMediaController();
        // on a phone held upright every control of the bar and both times are whole on screen
        ((com.ixlefen.media.widget.AquaNMediaController) controller).show();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.CDN_TAG_TEXT_CUR_TIME, R.id.CDN_TAG_TEXT_TOTAL_TIME, R.id.CDN_TAG_BTN_PLAYBACKRATE_MINUS,
                R.id.CDN_TAG_TEXT_PLAYBACKRATE, R.id.CDN_TAG_BTN_PLAYBACKRATE_PLUS, R.id.CDN_TAG_BTN_TOGGLE, R.id.CDN_TAG_BTN_BOOKMARK, R.id.AQUAN_TAG_BTN_BOOKMARK}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            View control = controller.findViewById(id);
            // A control counts as whole only if it has a visible rect and that rect is as wide as
            // the view itself; a clipped control fails with its resource name as the message.
            assertTrue(control.getResources().getResourceEntryName(id), control.getGlobalVisibleRect(seen)
                    && seen.width() == control.getWidth());
        }
        // Bookmark_use=1 opens the bookmark panel; added and deleted bookmarks reach the bookmark LMS
        controller.findViewById(R.id.AQUAN_TAG_BTN_BOOKMARK).performClick();
        assertEquals(View.VISIBLE, controller.findViewById(R.id.AQUA_TAG_BOOKMARKVIEW).getVisibility());
        // 9000 ms matches neither existing bookmark, so the add produces a new reg report.
        player.getVideoView().seekTo(9000);
        controller.findViewById(R.id.AQUA_TAG_BTN_ADD_BOOKMARK).performClick();
        AquaTestSupport.waitUntil("the added bookmark", () -> AquaLmsReportTest.received("GET /bookmark", "pos_type=reg"));
        // Deleting the preset 5000 ms bookmark must send a del report.
        player.onDeleted(5000.0, true);
        AquaTestSupport.waitUntil("the deleted bookmark", () -> AquaLmsReportTest.received("GET /bookmark", "pos_type=del"));

        // The SMI file was downloaded and handed to the engine
        File smi = new File(RuntimeEnvironment.getApplication().getFilesDir(), "subTitle/lesson1.smi");
        AquaTestSupport.waitUntil("the subtitle file", smi::isFile);
        assertFalse(player.getVideoView().getSubtitleTrackInfos().isEmpty());
        // and its text is shown in the SDK's overlay at the SDK's font size
        View overlay = ((ViewGroup) player.getVideoView().getSubtitleView()).getChildAt(0);
        AquaTestSupport.waitUntil("the subtitle text", () -> shadowOf((WebView) overlay).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) overlay).getLastLoadDataWithBaseURL().data.contains("line"));
        assertTrue(shadowOf((WebView) overlay).getLastLoadDataWithBaseURL().data.contains("font-size : 40px"));
        // its track is listed in the subtitle list; a video without tracks then hides the list, and a tap
        // where the track's row stood finds nothing
        com.ixlefen.media.widget.AquaNSubtitleListView list = new com.ixlefen.media.widget.AquaNSubtitleListView(player);
        player.addContentView(list, new ViewGroup.LayoutParams(200, 200));
        list.setVideoview(player.getVideoView());
        shadowOf(Looper.getMainLooper()).idle();
        ListView tracks = list.findViewById(R.id.AQUAN_TAG_SUBTITLE_LIST);
        // One row, for the single SMI track.
        assertEquals(1, tracks.getChildCount());
        // A newly built video view has no subtitle tracks.
        list.setVideoview(new com.ixlefen.media.widget.AquaNVideoView(player));
        // A down and an up at (5, 5), 10 ms apart, make a tap in the area the track's row had
        // filled.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.GONE, tracks.getVisibility());

        // The text watermark is drawn over the video
        View mark = watermark(player.getWindow().getDecorView());
        assertNotNull(mark);
        assertEquals("u1-watermark", ((TextView) mark).getText().toString());
    }

    @Test
    public void imageWatermark() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x20 PNG is encoded in memory and served at the path that wm_image names.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AquaCdnServer.FILES.put("/watermark/logo.png", png.toByteArray());
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS
                + "&wm_image=" + AquaTestSupport.CDN + "/watermark/logo.png&wm_pos=1&wm_padding=5,5")).setup().get();
        // The image comes from the stub CDN after start, so the test waits until the tagged view
        // is an ImageView.
        AquaTestSupport.waitUntil("the image watermark", () -> watermark(player.getWindow().getDecorView()) instanceof ImageView);
        assertTrue(((ImageView) watermark(player.getWindow().getDecorView())).getDrawable() != null);
    }

    @Test
    public void missingSubtitleAndImageAreLeftOut() throws InterruptedException {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS
                + "&smi_url=" + AquaTestSupport.CDN + "/subtitle/none.smi"
                + "&wm_image=" + AquaTestSupport.CDN + "/watermark/none.png&wm_pos=1&wm_padding=5,5")).setup().get();
        AquaTestSupport.waitUntil("playback", player::isPlaying);
        // Waiting for the image request shows the fetch was tried. The pause and the looper idle
        // then give its failure time to be handled before the absence is asserted.
        AquaTestSupport.waitUntil("the image's request", () -> AquaCdnServer.REQUESTS.stream().anyMatch(r -> r.contains("/none.png")));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getVideoView().getSubtitleTrackInfos().isEmpty());
        // No watermark view exists at all, so watermark returns null.
        assertNull(watermark(player.getWindow().getDecorView()));
    }
}
