/*
 * Exercises the MediaPlayer facade on both back-ends selected by decoder type: NPLAYER, and
 * ANDROID, which Robolectric's ShadowMediaPlayer backs. setUp initializes nPlayerSDK and writes a
 * 10-second silent WAV before each test. open builds a player, prepares it and fails unless the
 * prepared listener ran once the main looper idles. Time is advanced by idling the looper for set
 * spans, so positions are checked with 50 ms tolerance.
 */
package com.peldavo.nplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.media.nPlayerSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The MediaPlayer facade on the native stand-in and on the Android back-end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPlayerFacadeTest {
    private Context context;
    private File media;
    /**
     * The flag is an array so the listener lambda can set it. JUnit makes a new test instance per
     * test, so it starts false each time.
     */
    private final boolean[] prepared = new boolean[1];

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        nPlayerSDK.init(context);
        media = PeldavoTestFiles.wav(context.getCacheDir(), "tone.wav", 10);
    }

    private MediaPlayer open(int decoderType) throws Exception {
        MediaPlayer player = new MediaPlayer(context, decoderType);
        player.setOnPreparedListener(mp -> prepared[0] = true);
        player.setDataSource(media.getAbsolutePath());
        player.prepareAsync();
        // The prepared callback is posted to the main looper, so it has not run until the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prepared[0]);
        return player;
    }

    @Test
    public void nativeBackEndPlaysPausesSeeksAndChangesRate() throws Exception {
        MediaPlayer player = open(MediaPlayer.DecoderType.NPLAYER);
        assertEquals(10000, player.getDuration(), 1);
        // The first track reports type 2 and sampleRate as the string "8000", matching the rate
        // written into the WAV header.
        TrackInfo audio = player.getTrackInfo().get(0);
        assertEquals(2, audio.getTrackType());
        assertEquals("8000", audio.getMediaFormat().get("sampleRate"));
        player.start();
        // Two seconds of looper time put the position at 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        assertEquals(2000, player.getCurrentPosition(), 50);
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        player.seekTo(5000);
        assertEquals(5000, player.getCurrentPosition(), 50);
        player.setPlaybackRate(1.5);
        assertEquals(1.5, player.getPlaybackRate(), 0.001);
        player.release();
    }

    @Test
    public void abRepeatReturnsToTheSegmentStart() throws Exception {
        MediaPlayer player = open(MediaPlayer.DecoderType.NPLAYER);
        // Playing from 2000 ms for 2.5 s would reach 4500, past the 4000 end. The loop allows up
        // to 50 rounds of 20 ms for the jump back, then the position must be 2000.
        player.setABRepeatMode(MediaPlayer.REPEAT_MODE_OPEN);
        player.setABRepeatStartPosition(2000);
        player.setABRepeatEndPosition(4000);
        player.seekTo(2000);
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50 && player.getCurrentPosition() > 4000; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2000, player.getCurrentPosition(), 50);
        player.setABRepeatMode(MediaPlayer.REPEAT_MODE_CLOSE);
        assertFalse(player.isABRepeatMode());
        player.release();
    }

    @Test
    public void androidBackEndPlaysPausesAndSeeks() throws Exception {
        // The shadow is given media info for this path, a 10000 ms duration and a 0 ms preparation
        // delay, so it can prepare the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaPlayer player = open(MediaPlayer.DecoderType.ANDROID);
        player.start();
        assertTrue(player.isPlaying());
        player.pause();
        assertFalse(player.isPlaying());
        // The seek completes through the looper, so it is idled before the position is read.
        player.seekTo(4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4000, player.getCurrentPosition(), 50);
        player.release();
    }
}
