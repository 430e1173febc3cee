/*
 * Two UI tests, each building a view inside a Robolectric activity after nPlayerSDK.init. The
 * first plays a generated 30 s WAV through an NPlayerVideoView fitted with a MediaController. It
 * switches between the locked and unlocked control layouts, sends a single tap and two horizontal
 * drags (one finished, one cancelled), and opens the decoder, rate and screen settings popups. The
 * main looper is idled after each step so posted work runs before the assertions. The second test
 * switches an NPlayerVideoViewV2 to a text-view subtitle layer, checks that a tap on that layer
 * toggles the controls, and captures a frame.
 */
package com.peldavo.nplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.media.nPlayerSDK;
import com.peldavo.nplayer.media.widget.ISubtitleLayout;
import com.peldavo.nplayer.media.widget.MediaController;
import com.peldavo.nplayer.media.widget.NPlayerVideoView;
import com.peldavo.nplayer.media.widget.NPlayerVideoViewV2;
import com.peldavo.nplayer.media.widget.VideoViewV2;
import com.peldavo.nplayer.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The video view with its controller plays a list, answers taps and opens its settings popups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoViewTest {
    @Test
    public void tapTogglesPlaybackAndSettingsPopupsOpen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        nPlayerSDK.init(activity);
        File media = PeldavoTestFiles.wav(activity.getCacheDir(), "lesson.wav", 30);
        // Single-tap mode 2 is stored before the view is built. The tap assertion below expects
        // this mode to pause playback.
        SettingManager.setSingleTapMode(activity, 2);

        NPlayerVideoView view = new NPlayerVideoView(activity);
        activity.setContentView(view);
        MediaController controller = new MediaController(activity);
        view.setMediaController(controller);
        MediaPlayerPlayList list = new MediaPlayerPlayList();
        list.addItem(new MediaPlayerItem(media.getAbsolutePath(), "lesson"));
        // The list holds one 30 s item. The idle that follows lets the view open it before start
        // is called.
        view.setMediaPlayerList(list);
        shadowOf(Looper.getMainLooper()).idle();
        view.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isPlaying());
        // the main controls are in the unlocked layout; the lock shows the Unlock bar instead
        View unlocked = view.findViewWithTag(MediaController.TAG_UNLOCK_UI_LAYOUT);
        View locked = view.findViewWithTag(MediaController.TAG_LOCK_UI_LAYOUT);
        assertEquals(View.VISIBLE, unlocked.getVisibility());
        assertNotNull(unlocked.findViewWithTag(MediaController.TAG_BTN_PLAY));
        // lockUI sets the unlocked layout to GONE and shows the locked one. unlockUI is called
        // afterwards so the touches below reach the player, not the unlock bar.
        controller.lockUI();
        assertEquals(View.GONE, unlocked.getVisibility());
        assertEquals(View.VISIBLE, locked.getVisibility());
        assertNotNull(locked.findViewWithTag(MediaController.TAG_BTN_UNLOCK));
        controller.unlockUI();

        // Gives the view a 1280×720 size. Without a layout its width and height are zero, and
        // every touch coordinate would be at the origin.
        view.layout(0, 0, 1280, 720);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the centre make a single tap. The one-second idle lets
        // any delayed tap handling run before isPlaying is read.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse("a single tap in mode 2 pauses", view.isPlaying());

        // A horizontal drag seeks (default mode 3): across half the width of a 30 s item is 15 s on.
        double before = view.getCurrentPosition();
        view.layout(0, 0, 1280, 720);
        // The drag starts at 1/8 of the width (160 px), moves 60 px, then moves to 160 + 640 px.
        // The 640 px span is half of 1280, which the assertion maps to 15 000 ms of a 30 000 ms
        // item, within 100 ms.
        float x = view.getWidth() / 8f, y = view.getHeight() / 2f, half = view.getWidth() / 2f;
        now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + 60, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x + half, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x + half, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 15000, view.getCurrentPosition(), 100);
        // A drag that a parent cancels resumes the playback that the seek paused.
        view.start();
        now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + 60, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x + half, y, 0));
        // The gesture ends in ACTION_CANCEL instead of ACTION_UP, as when a parent takes over the
        // touch stream.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_CANCEL, x + half, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isPlaying());

        view.showDecoderSettingView();
        // Robolectric records the most recently shown popup on the application shadow, so each
        // show call is followed by fetching that popup.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        CheckBox hardware = popup.getContentView().findViewById(R.id.check_hardware);
        CheckBox software = popup.getContentView().findViewById(R.id.check_software);
        // Exactly one of the two decoder boxes is checked, whichever decoder is current.
        assertTrue(hardware.isChecked() != software.isChecked());
        view.hideAllSettingView();
        assertFalse(popup.isShowing());
        view.showRateSettingView();
        PopupWindow rate = shadowOf(activity.getApplication()).getLatestPopupWindow();
        view.hideAllSettingView();
        assertFalse(rate.isShowing());
        // The rate popup's own close button closes it.
        view.showRateSettingView();
        rate = shadowOf(activity.getApplication()).getLatestPopupWindow();
        // A click on the popup's own close button, not hideAllSettingView, must dismiss it.
        rate.getContentView().findViewById(R.id.btn_rate_setting_close).performClick();
        assertFalse(rate.isShowing());

        // The screen popup's pages: back shows only above the root page.
        view.showScreenSettingView();
        View screen = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        View back = screen.findViewById(R.id.btn_back);
        assertEquals(View.INVISIBLE, back.getVisibility());
        // Opening the zoom page shows the back button and puts the scale-to-fit option in the same
        // content view.
        screen.findViewById(R.id.btn_video_zoom).performClick();
        assertEquals(View.VISIBLE, back.getVisibility());
        assertNotNull(screen.findViewById(R.id.check_scale_to_fit));
        back.performClick();
        assertEquals(View.INVISIBLE, back.getVisibility());
    }

    @Test
    public void viewV2SwapsItsSubtitleLayerAndCapturesAFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        nPlayerSDK.init(activity);
        NPlayerVideoViewV2 view = new NPlayerVideoViewV2(activity);
        activity.setContentView(view);
        // The layer type is set before getSubtitleView, so the layer returned is the text-view
        // kind.
        view.setSubtitleLayoutType(VideoViewV2.SUBTITLE_LAYER_TYPE_TEXTVIEW);
        ISubtitleLayout layer = view.getSubtitleView();
        layer.setText("hello");
        layer.setVisibility(View.VISIBLE);
        // Idling runs the pending layout pass, so the layer has a real size for the touch
        // coordinates below.
        shadowOf(Looper.getMainLooper()).idle();

        // A tap on the subtitle line toggles the controls, as on the layer init made.
        boolean shown = view.isShowUI();
        // The tap goes at the horizontal centre, one pixel above the layer's bottom edge, so it
        // stays inside the layer.
        float x = layer.getWidth() / 2f, y = layer.getHeight() - 1;
        long now = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The check compares against the value read before the tap, so it holds whether the
        // controls started shown or hidden.
        assertEquals(!shown, view.isShowUI());

        // capture returns the frame it drew, at the view's size.
        view.createSurfaceView();
        // capture runs after createSurfaceView. Its bitmap must match the view's width.
        Bitmap frame = view.capture();
        assertNotNull(frame);
        assertEquals(view.getWidth(), frame.getWidth());
    }
}
