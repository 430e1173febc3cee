/*
 * Builds AquaWebPlayer activities from stream intents and drives them against the servers
 * AquaTestSupport starts. The tests cover the control bar, the controller's message and lock
 * views, seeking, playback rate, A-B repeat and the result the activity finishes with. Every test
 * calls startSdk first, and calls engineBehindLicence only where playback is expected;
 * licenceStaysInForce skips it and expects a refusal. Playback and label changes arrive
 * asynchronously, so steps that depend on them go through waitUntil instead of asserting at once.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.media.widget.AquaNMediaController;
import com.ixlefen.media.widget.AquaNVideoExtView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.cysalix.orbiclass.orbiclassv2.R;

/** The stream player screen plays, pauses, seeks, changes speed, repeats A-B and closes with a result; a missing stream ends with an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaStreamPlayerTest {
    /**
     * stream() encrypts these parameters into the cdnmp link. userid u1 is the user startSdk adds
     * to the server's ENTITLED set, and the other tests build their variants by replacing
     * substrings of this string.
     */
    static final String PARAMS = "MasterKey=mk&userid=u1&AquaAuth=1&url=" + AquaTestSupport.CDN + "/plain/lesson1.mp4";

    @Test
    public void playsPausesSeeksSpeedsRepeatsAndCloses() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        // setup() takes the activity through create, start and resume, but the engine starts
        // playing later, so isPlaying is polled.
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, PARAMS)).setup().get();
        AquaTestSupport.waitUntil("playback", player::isPlaying);
        AquaNVideoExtView view = player.getVideoView();
        AquaNMediaController controller = view.getMediaController();

        // the bar follows the engine's play state
        TextView play = controller.findViewById(R.id.CDN_TAG_BTN_PLAY);
        // While playing, the button carries the pause label. A click pauses the view at once, but
        // the label changes only after the main looper runs, hence the wait.
        assertEquals(player.getString(R.string.BTN_PAUSE), play.getText().toString());
        play.performClick();
        assertFalse(view.isPlaying());
        AquaTestSupport.waitUntil("the play label", () -> player.getString(R.string.BTN_PLAY).equals(play.getText().toString()));
        // a drag of the bar while paused leaves the bar and the buttons usable
        android.widget.SeekBar bar = controller.findViewById(R.id.CDN_TAG_SEEK_BAR);
        // A drag is imitated by calling the listener's start and stop tracking callbacks directly,
        // with no progress change in between.
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(bar.isEnabled());
        play.performClick();
        assertTrue(view.isPlaying());

        // the SDK controller's message displays show their texts; the lock swaps the bar for the Unlock bar
        controller.ShowMessageDisplay(null, R.string.aquan_media_speed_title, R.string.aquan_media_disable_msg);
        View info = controller.findViewById(R.id.AQUA_TAG_INFOVIEW);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(player.getString(R.string.aquan_media_speed_title), ((TextView) info.findViewById(R.id.AQUAN_TAG_INFO_TITLE)).getText().toString());
        // The lock uses its own info view, AQUA_TAG_INFOVIEW_LOCK, whose detail carries the
        // lock-on text. The unlock layout stays GONE until the unlock button is clicked.
        controller.LockWithMessage();
        info = controller.findViewById(R.id.AQUA_TAG_INFOVIEW_LOCK);
        assertEquals(player.getString(R.string.aquan_media_lock_on), ((TextView) info.findViewById(R.id.AQUAN_TAG_INFO_DETAIL)).getText().toString());
        assertEquals(View.GONE, controller.findViewById(R.id.CDN_TAG_UNLOCK_UI_LAYOUT).getVisibility());
        controller.findViewById(R.id.CDN_TAG_BTN_UNLOCK).performClick();
        assertEquals(View.VISIBLE, controller.findViewById(R.id.CDN_TAG_UNLOCK_UI_LAYOUT).getVisibility());

        // The view is still playing, so the position read after the seek is allowed 500 ms of
        // slack.
        view.seekTo(10000);
        assertEquals(10000, view.getCurrentPosition(), 500);
        // The rate-plus button is driven with ACTION_DOWN touch events rather than performClick.
        // Five of them must leave the rate at 1.5.
        for (int i = 0; i < 5; i++)
            controller.findViewById(R.id.CDN_TAG_BTN_PLAYBACKRATE_PLUS)
                    .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(1.5, view.getPlaybackRate(), 0.01);
        // The wait only requires 1500 ms of media time to pass within waitUntil's 20 s limit; it
        // does not check the exact 1.5 ratio against wall time.
        double before = view.getCurrentPosition();
        AquaTestSupport.waitUntil("a second at 1.5x", () -> view.getCurrentPosition() - before >= 1500);

        // A-B repeat is set on the view, and the activity must then report the same 15000 ms end
        // position. The view's setter is spelled setABRepeatEndPostion and the activity getter
        // getABRepeateEndPosition.
        view.setABRepeatMode(1);
        view.setABRepeatStartPosition(11000);
        view.setABRepeatEndPostion(15000);
        assertTrue(view.isABRepeatMode());
        assertEquals(15000, player.getABRepeateEndPosition(), 1);

        // Back press closes the screen; the result is RESULT_OK and carries the cid "lec1" that
        // stream() put into the intent.
        player.onBackPressed();
        AquaTestSupport.waitUntil("the close", player::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        Intent result = shadowOf(player).getResultIntent();
        assertEquals("lec1", result.getStringExtra("cid"));
    }

    @Test
    public void streamTheServerDoesNotHaveEndsWithThePlayersError() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        // Adding the path to MISSING makes the CDN server fail that one request; the replacement
        // below turns lesson1.mp4 into exactly this path.
        stubs.server.AquaCdnServer.MISSING.add("/plain/gone.mp4");
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class,
                AquaTestSupport.stream(global, PARAMS.replace("lesson1", "gone"))).setup().get();
        AquaTestSupport.waitUntil("the error", player::isFinishing);
        // The player must finish on its own with 3001 in the error extra, and must not be playing.
        assertEquals(3001, shadowOf(player).getResultIntent().getIntExtra("error", 0));
        assertFalse(player.isPlaying());
    }

    @Test
    public void oneLetterUserIdPlays() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        // The replacement gives the one-letter user id "u", which startSdk does not add to
        // ENTITLED; the player must neither finish at once nor fail to reach playback.
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class,
                AquaTestSupport.stream(global, PARAMS.replace("userid=u1", "userid=u"))).setup().get();
        assertFalse(player.isFinishing());
        AquaTestSupport.waitUntil("playback", player::isPlaying);
    }

    @Test
    public void licenceStaysInForce() {
        AquaGlobal global = AquaTestSupport.startSdk();
        // Without engineBehindLicence, and after startSdk has released the engine, the player
        // finishes with error 1 and never reports itself prepared.
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, PARAMS)).setup().get();
        AquaTestSupport.waitUntil("the refusal", player::isFinishing);
        assertEquals(1, shadowOf(player).getResultIntent().getIntExtra("error", 0));
        assertFalse(player.getPlayerPrepared());
    }
}
