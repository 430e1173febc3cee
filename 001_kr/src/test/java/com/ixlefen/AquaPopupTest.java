/*
 * Tests the floating popup service. Robolectric records started services without running them, so
 * each test builds PopupVideoWindow itself and feeds it the queued start intents. In the first
 * test, a stream seeked to 6000 ms is handed to the popup. The popup must show window 0 with a
 * foreground notification and keep playing past 5000 ms while the player stops. The bar's controls
 * are then laid out at two sizes, and a return broadcast sends playback back to the player and
 * closes the window. The second test starts the audio popup from the settings screen and expects a
 * custom notification with the window not visible.
 */
package com.ixlefen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.player.activity.AquaSetting;
import com.ixlefen.popup.PopupVideoWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.orbiclass.orbiclassv2.R;

/** The player hands the stream to the floating popup window, which plays it on with its notification; the settings screen's audio popup shows its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaPopupTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the controls take their words' real widths
    public void popupWindowPlaysOn() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        // Overlay permission is granted because the popup draws over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS))
                .setup().get();
        AquaTestSupport.waitUntil("playback", player::isPlaying);
        // Seeking to 6000 ms lets the later checks for at least 5000 ms show that playback
        // continued from the handed position rather than restarting.
        player.getVideoView().seekTo(6000);
        player.StartPopupVideo();
        AquaTestSupport.waitUntil("the popup's data", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);

        ServiceController<PopupVideoWindow> popup = Robolectric.buildService(PopupVideoWindow.class).create();
        Intent command;
        // Every queued service intent is drained, but only those for PopupVideoWindow are
        // delivered, each with start id 1.
        while ((command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            if (PopupVideoWindow.class.getName().equals(command.getComponent().getClassName()))
                popup.withIntent(command).startCommand(0, 1);
        assertNotNull(popup.get().getWindow(0));
        assertNotNull(shadowOf(popup.get()).getLastForegroundNotification());
        AquaTestSupport.waitUntil("the popup playing", () -> {
            // mVideoView is a private field read by reflection, and it may still be null before
            // the popup has built its view.
            com.ixlefen.media.widget.AquaNVideoView view = org.robolectric.util.ReflectionHelpers.getField(popup.get(), "mVideoView");
            return view != null && view.isPlaying() && view.getCurrentPosition() >= 5000;
        });
        // Once the popup takes over, the player has either closed or stopped.
        assertTrue(player.isFinishing() || !player.isPlaying());
        // The bar's controls lie whole and apart in the window, and in a video's smallest one (20% of the width, 16:9).
        cdn.duks.standout.ui.Window window = popup.get().getWindow(0);
        // The first size is the window's own layout params; the second is the 64x36 smallest
        // window.
        for (int[] size : new int[][] {{window.getLayoutParams().width, window.getLayoutParams().height}, {64, 36}}) {
            // Exact measure specs force the window to the tested size before layout.
            window.measure(View.MeasureSpec.makeMeasureSpec(size[0], View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size[1], View.MeasureSpec.EXACTLY));
            window.layout(0, 0, size[0], size[1]);
            List<Rect> placed = new ArrayList<>();
            for (int id : new int[] {R.id.btn_play, R.id.btn_close, R.id.popup_text_total_time, R.id.popup_seek_bar}) {
                Rect at = new Rect();
                // Each control's drawing rect is moved into the window's coordinates. It must be
                // non-empty, lie inside the window, and not overlap any control checked before it,
                // so all four end up pairwise apart.
                window.findViewById(id).getDrawingRect(at);
                window.offsetDescendantRectToMyCoords(window.findViewById(id), at);
                assertTrue(at + " in " + size[0] + "x" + size[1], at.width() > 0 && new Rect(0, 0, size[0], size[1]).contains(at));
                for (Rect other : placed)
                    assertFalse(at + " over " + other, Rect.intersects(at, other));
                placed.add(at);
            }
        }

        // The notification's title hands playback back to the player at the popup's position, and the window closes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ixlefen.popup.return").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        AquaTestSupport.waitUntil("the close request", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // The close request is delivered with start id 2, after which window 0 must be gone.
        popup.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        assertNull(popup.get().getWindow(0));
        // The player must be playing again at or past 5000 ms, near where the popup was.
        AquaTestSupport.waitUntil("the player playing on", () -> player.isPlaying() && player.getVideoView().getCurrentPosition() >= 5000);
    }

    @Test
    public void settingsPopupPlaysItsPackagedSampleWithANotification() {
        AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        ShadowSettings.setCanDrawOverlays(true);
        // the sample is a packaged stream: the parameters SetAuth takes authorise the engine's requests
        Robolectric.buildActivity(AquaSetting.class).setup().get().findViewById(R.id.btnSimplePopup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ServiceController<PopupVideoWindow> popup = Robolectric.buildService(PopupVideoWindow.class).create();
        // Here every queued intent is delivered, with no filtering by component.
        Intent command;
        while ((command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            popup.withIntent(command).startCommand(0, 1);
        AquaTestSupport.waitUntil("the audio popup's own notification", () -> {
            Notification shown = shadowOf(popup.get()).getLastForegroundNotification();
            // A non-null contentView means the notification uses its own custom layout.
            return shown != null && shown.contentView != null;
        });
        // The audio popup plays on without a visible window.
        assertTrue(popup.get().getWindow(0).getVisibility() != View.VISIBLE);
    }
}
