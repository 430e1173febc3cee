/*
 * Runs MediaPlayerService over MediaPlayerPlayList items made from 2-second generated WAVs.
 * Completing the current item must move the list to the next one while playback continues. The
 * service is created first and nPlayerSDK is initialized with it as context. A prepare listener
 * returning true lets each item start, and the looper is then idled past the first item's length.
 */
package com.peldavo.nplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.media.MediaPlayerService;
import com.peldavo.nplayer.media.nPlayerSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The background service plays a playlist and moves on when an item completes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPlayerServiceTest {
    @Test
    public void servicePlaysThePlaylistInOrder() throws Exception {
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        nPlayerSDK.init(service);
        File first = PeldavoTestFiles.wav(service.getCacheDir(), "first.wav", 2);
        File second = PeldavoTestFiles.wav(service.getCacheDir(), "second.wav", 2);
        MediaPlayerPlayList list = new MediaPlayerPlayList();
        MediaPlayerItem item1 = new MediaPlayerItem(first.getAbsolutePath(), "first");
        MediaPlayerItem item2 = new MediaPlayerItem(second.getAbsolutePath(), "second");
        list.addItem(item1);
        list.addItem(item2);

        // Returning true from the prepare listener lets every item go ahead.
        service.setOnPrepareListener(item -> true);
        // Starting at item1 with the final true, the service is playing after one idle.
        service.setMediaPlayerPlayList(list, item1, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isPlaying());
        assertEquals(item1, list.getCurrentItem());

        // 2500 ms exceeds the 2 s item, so item1 completes and item2 becomes current.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        assertEquals(item2, list.getCurrentItem());
        assertTrue(service.isPlaying());
    }

    @Test
    public void itemQueuedWhileShuffledPlaysNext() throws Exception {
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        nPlayerSDK.init(service);
        MediaPlayerPlayList list = new MediaPlayerPlayList();
        MediaPlayerItem item1 = new MediaPlayerItem(PeldavoTestFiles.wav(service.getCacheDir(), "first.wav", 2).getAbsolutePath(), "first");
        MediaPlayerItem item2 = new MediaPlayerItem(PeldavoTestFiles.wav(service.getCacheDir(), "second.wav", 2).getAbsolutePath(), "second");
        list.addItem(item1);
        service.setOnPrepareListener(item -> true);
        service.setMediaPlayerPlayList(list, item1, true);
        // Shuffle is enabled before item2 is added, so this checks that an item added afterwards
        // is still picked. With item1 done, item2 is the only choice.
        service.setShuffle(true);
        list.addItem(item2);

        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        assertEquals(item2, list.getCurrentItem());
        assertTrue(service.isPlaying());
    }
}
