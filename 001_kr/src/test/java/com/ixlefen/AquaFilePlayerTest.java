/*
 * Drives the player activity twice on a downloaded file, and once with a mismatched user. The
 * first run starts at 12000 ms and waits until the content manager's saved play time has caught
 * up. It then stops, and a bookmark is added before a second run with continueplay, which must
 * resume at the saved time and list the bookmark. The refusal case opens u1's download as u2 and
 * reads the error from the result intent.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.movieplayer.CDN_ERCODE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.cysalix.orbiclass.orbiclassv2.R;

/** A downloaded file plays after its play-right check, from the given position, then from the one saved on stop with its bookmark; a right that isn't the user's is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaFilePlayerTest {

    @Test
    public void playsDownloadedFileAfterRightCheckFromPosition() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        String path = AquaTestSupport.downloaded(global, "u1", "lec3");
        AquaTestSupport.engineBehindLicence();
        org.robolectric.android.controller.ActivityController<AquaWebPlayer> first =
                Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.file(global, path, "u1", "lec3", 12000)).setup();
        AquaWebPlayer player = first.get();
        AquaTestSupport.waitUntil("playback", player::isPlaying);
        assertTrue(player.getVideoPath().endsWith("/cddr_dnp/aqua/lec3.mp4"));
        // The third argument is a tolerance, so any position from 11000 to 13000 passes.
        assertEquals(12000, player.getVideoView().getCurrentPosition(), 1000);
        assertFalse(player.isFinishing());
        // Stopping before the saved time reaches the start position would let the second run
        // resume from an earlier point.
        AquaTestSupport.waitUntil("the saved position", () -> global.getContentMgr().getContentPlayTime(path) >= 12000);
        first.pause().stop();
        long saved = global.getContentMgr().getContentPlayTime(path);
        global.getContentMgr().contentBookMarkAdd(path, 5000);
        // The intent's position is 0, so resuming near the saved time shows the position came from
        // the saved value rather than from the intent.
        AquaWebPlayer again = Robolectric.buildActivity(AquaWebPlayer.class,
                AquaTestSupport.file(global, path, "u1", "lec3", 0).putExtra("continueplay", true)).setup().get();
        AquaTestSupport.waitUntil("playback again", again::isPlaying);
        assertEquals(saved, again.getVideoView().getCurrentPosition(), 1000);
        // The file's bookmark is listed on the controller
        android.widget.ListView marks = again.getVideoView().getMediaController().findViewById(R.id.AQUA_TAG_BOOKMARKLIST);
        // assertEquals on objects uses Double.equals, so the adapter's item must be the Double
        // 5000.0, not an int or a string.
        assertEquals(5000.0, marks.getAdapter().getItem(0));
    }

    @Test
    public void playRightOfAnotherUserIsRefused() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        String path = AquaTestSupport.downloaded(global, "u1", "lec4");
        AquaTestSupport.engineBehindLicence();
        // The file was downloaded for u1, but the play request names u2.
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.file(global, path, "u2", "lec4", 0))
                .setup().get();
        AquaTestSupport.waitUntil("the refusal", player::isFinishing);
        // 0 is the default, so a missing error extra fails the check.
        assertEquals(CDN_ERCODE.CDDR_DL_CONTENT_RIGHT_MISMATCH, shadowOf(player).getResultIntent().getIntExtra("error", 0));
    }
}
