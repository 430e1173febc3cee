/*
 * Checks the reports that a played stream and a played file send to the stub LMS server. Both
 * tests poll the server's RECEIVED log through received, which matches on a request's start and on
 * any text within it. The stream test then seeks near the end to produce the done report. The file
 * test presses back after a few seconds of playback to send its LMS.
 */
package com.ixlefen;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AquaLmsServer;

/** A played stream and a played file send their progress, end and mega LMS reports (and the stream its RUM events). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaLmsReportTest {

    /**
     * Returns true when some logged request begins with start and contains part; the scan holds
     * the list's own lock for the whole loop.
     */
    static boolean received(String start, String part) {
        synchronized (AquaLmsServer.RECEIVED) {
            for (String r : AquaLmsServer.RECEIVED)
                if (r.startsWith(start) && r.contains(part))
                    return true;
        }
        return false;
    }

    @Test
    public void streamSendsProgressMegaRumAndEnd() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        // Each report URL carries its own ?uid=u1, so the & that follows starts the next player
        // parameter, progress=1 or mega_Sendinterval=1.
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS
                + "&bookmark_url=http://lms.aqua.example/bookmark?uid=u1&progress=1"
                + "&mega_lms=http://lms.aqua.example/mega?uid=u1&mega_Sendinterval=1")).setup().get();
        AquaTestSupport.waitUntil("the progress report", () -> received("GET /bookmark", "pos_type=progress"));
        AquaTestSupport.waitUntil("the mega LMS report", () -> received("GET /mega", "TM="));
        // The RUM ready event is checked once, without waiting, after the two reports have
        // arrived.
        assertTrue(received("POST /topics/", "\"event\":\"ready\""));
        // Seeking to 500 ms before the end lets the stream finish, which triggers the done report.
        player.getVideoView().seekTo(player.getVideoView().getDuration() - 500);
        AquaTestSupport.waitUntil("the end report", () -> received("GET /bookmark", "pos_type=done"));
    }

    @Test
    public void fileSendsItsLmsToTheCustomerServer() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        String path = AquaTestSupport.downloaded(global, "u1", "lec5");
        AquaTestSupport.engineBehindLicence();
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.file(global, path, "u1", "lec5", 0)
                .putExtra("lmsoption", true)).setup().get();
        AquaTestSupport.waitUntil("playback", player::isPlaying);
        // More than 2500 ms is played before leaving, so the file's report covers some real
        // playback.
        AquaTestSupport.waitUntil("two seconds played", () -> player.getVideoView().getCurrentPosition() > 2500);
        player.onBackPressed();
        AquaTestSupport.waitUntil("the file LMS", () -> received("POST /lms", "cid=lec5"));
        // The mega report may arrive as a POST or as a GET with its fields in the query; either
        // passes.
        AquaTestSupport.waitUntil("the mega LMS", () -> received("POST /mega", "cid=lec5") || received("GET /mega?", "cid=lec5"));
    }
}
