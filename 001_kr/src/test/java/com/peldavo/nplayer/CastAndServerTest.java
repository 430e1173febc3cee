/*
 * Starts nPlayerSDK and exercises its network parts in turn. HttpServer.sharedServer must already
 * be running and serves a file written under its document root, and UPnPScanner finds the renderer
 * named in a system property. A MediaPlayer bound to that device prepares and plays a generated
 * WAV, and a player given a _LIC_ URL reports the licence error from its auth thread. The main
 * looper is idled after each asynchronous step, since listeners are delivered through it.
 */
package com.peldavo.nplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.nPlayerSDK;
import com.peldavo.nplayer.net.HttpServer;
import com.peldavo.nplayer.net.UPnPDevice;
import com.peldavo.nplayer.net.UPnPScanner;
import com.peldavo.nplayer.net.URLAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The local HTTP server started by the SDK serves its files; a renderer is discovered and a cast to it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastAndServerTest {
    @Test
    public void localServerServesAndUPnPCastPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        nPlayerSDK.init(app);
        HttpServer server = HttpServer.sharedServer();
        assertTrue(server.isRunning());
        // The document root is pointed at the cache directory, so the file written there is
        // reachable as /0.SRT on the server's local address and port.
        server.setDocumentRoot(app.getCacheDir().getPath());
        Files.write(new File(app.getCacheDir(), "0.SRT").toPath(), "1\n00:00:01,000 --> 00:00:02,000\nhi\n".getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(String.format("http://%s:%d/0.SRT", HttpServer.getLocalAddress(), server.getPort())).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("hi"));
        }

        File media = PeldavoTestFiles.wav(app.getCacheDir(), "cast.wav", 20);
        // The property is set before start so the scan sees it. One description URL must yield
        // exactly one device, whose friendly name is tv.local.
        System.setProperty("stubs.upnp.renderers", "http://tv.local:49152/description.xml");
        UPnPScanner scanner = new UPnPScanner();
        final List<UPnPDevice> found = new ArrayList<>();
        scanner.addListener(new UPnPScanner.Listener() {
            @Override public void onDeviceAdded(UPnPDevice device) { found.add(device); }
            @Override public void onDeviceRemoved(UPnPDevice device) { found.remove(device); }
        });
        scanner.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
        assertEquals("tv.local", found.get(0).getFriendlyName());

        // The player is built on the discovered device rather than a decoder type. The 20-second
        // WAV must report a 20000 ms duration, give or take 1 ms.
        MediaPlayer player = new MediaPlayer(app, found.get(0));
        final boolean[] prepared = new boolean[1];
        player.setOnPreparedListener(mp -> prepared[0] = true);
        player.setDataSource(media.getAbsolutePath());
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prepared[0]);
        assertEquals(20000, player.getDuration(), 1);
        player.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        player.release();

        // A "_LIC_" stream is authorised first; the licence server refuses it and the error is reported.
        MediaPlayer protectedPlayer = new MediaPlayer(app, MediaPlayer.DecoderType.NPLAYER);
        final int[] error = new int[1];
        protectedPlayer.setOnErrorListener((mp, what, extra) -> { error[0] = what; return true; });
        protectedPlayer.setDataSource("https://cdn.example.com/lesson.mp4?_LIC_=abc");
        protectedPlayer.prepareAsync();
        ((Thread) org.robolectric.util.ReflectionHelpers.getField(protectedPlayer, "authThread")).join(5000);
        assertEquals(URLAuth.ERROR_LICENSE_NOT_FOUND, error[0]);
    }
}
