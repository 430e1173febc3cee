/*
 * Two guard tests on a streaming player. One simulates a duplicate login through the stub auth
 * server. The other blocks the lecture in the play-time check. Each waits for the activity to
 * finish and reads its code from the result intent's "error" extra.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ixlefen.aquaplayer.player.AquaWebPlayer;
import com.ixlefen.aquasdk.AquaGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import stubs.server.AquaAuthServer;

/** A second login ends playback with the duplicate code 7; a blocked lecture ends it with 18. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaGuardTest {

    @Test
    public void secondLoginEndsPlaybackWithSeven() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global,
                AquaStreamPlayerTest.PARAMS + "&dup_user=1&dup_scope=1&dup_cycle=1&dup_custom_key=k1")).setup().get();
        // The count is taken after the player starts, so the wait passes only once a new session
        // check reaches the server.
        int checks = AquaAuthServer.CHECKS.get();
        AquaTestSupport.waitUntil("the session's first check", () -> AquaAuthServer.CHECKS.get() > checks);
        // the same user logs in on another device
        HttpURLConnection other = (HttpURLConnection) new URL(AquaTestSupport.CDN + "/aquaauth4/dup_setSession.php").openConnection();
        other.setDoOutput(true);
        try (OutputStream out = other.getOutputStream()) {
            // The form is sealed with the stub server's own helper and carries uid u1 and cid k1,
            // the same user and custom key the player was given.
            String form = AquaAuthServer.seal("sid=other-device&uid=u1&su=x&dup=1&dup_user=1&cid=k1&AA", Cipher.ENCRYPT_MODE);
            // URL-encoding keeps the sealed text as a single form value.
            out.write(("data=" + URLEncoder.encode(form, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // A 200 here means the stub accepted the second session before the test starts waiting on
        // the player.
        assertEquals(200, other.getResponseCode());
        AquaTestSupport.waitUntil("the end of playback", player::isFinishing);
        assertEquals(7, shadowOf(player).getResultIntent().getIntExtra("error", 0));
    }

    @Test
    public void blockedLectureEndsPlaybackWithEighteen() {
        AquaGlobal global = AquaTestSupport.startSdk();
        AquaTestSupport.engineBehindLicence();
        // The entry pairs the user and content ids that the check URL below sends.
        AquaAuthServer.BLOCKED.add("u1|lec1");
        // %26 keeps cid=lec1 inside PlayTimeCheckUrl. A bare & would split it off as a separate
        // player parameter, the way PlayTimeCheckPeriod=1 is meant to be one.
        AquaWebPlayer player = Robolectric.buildActivity(AquaWebPlayer.class, AquaTestSupport.stream(global, AquaStreamPlayerTest.PARAMS
                + "&PlayTimeCheckUrl=" + AquaTestSupport.CDN + "/playtime/check?userid=u1%26cid=lec1&PlayTimeCheckPeriod=1"))
                .setup().get();
        AquaTestSupport.waitUntil("the end of playback", player::isFinishing);
        assertEquals(18, shadowOf(player).getResultIntent().getIntExtra("error", 0));
    }
}
