/*
 * Tests for subtitle loading and timing. A Subtitle is given an SRT encoded as EUC-KR with the
 * charset set to "auto", synced to two positions, then exported to SRT. A MediaPlayer loads a
 * UTF-8 SRT as a timed-text source beside a generated WAV and passes the cue text to its listener
 * during playback. A third test checks how the MIME type is chosen from a path that has a query.
 * Both listeners write into the shared one-element array, so each assertion reads the last text
 * reported.
 */
package com.peldavo.nplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.Subtitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** A subtitle loads with its charset detected, shows its timed text and exports SRT. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubtitleTest {
    /**
     * One-element array so the anonymous listener and the lambda can store into it. JUnit 4 builds
     * a new instance for each test, so no text carries over between tests.
     */
    private final String[] shown = new String[1];

    @Test
    public void srtInEucKrLoadsShowsAndExports() throws Exception {
        // Two cues, at 1000–3000 ms and 4000–6000 ms. They are encoded as EUC-KR below, so load
        // must detect the charset to get the Korean text back.
        String srt = "1\n00:00:01,000 --> 00:00:03,000\n안녕하세요, 오늘의 강의를 시작합니다\n\n"
                + "2\n00:00:04,000 --> 00:00:06,000\n두 번째 자막입니다. 질문은 게시판에 남겨 주세요\n";
        // 1280 and 720 are passed as the frame size the subtitle is laid out against.
        Subtitle subtitle = new Subtitle("lecture.srt", 1280, 720);
        subtitle.setOnSubtitleListener(new Subtitle.OnSubtitleListener() {
            @Override public void onSubtitleText(Subtitle sub, String text) { shown[0] = text; }
            @Override public void onSubtitleBitmap(Subtitle sub, Bitmap bitmap) { }
        });
        assertTrue(subtitle.load(new BufferedInputStream(new ByteArrayInputStream(srt.getBytes("EUC-KR"))), "lecture.srt", "auto"));
        // 1500 ms falls inside the first cue (1000–3000 ms), so the listener receives its text.
        subtitle.sync(1500);
        assertEquals("안녕하세요, 오늘의 강의를 시작합니다", shown[0]);
        // 3500 ms lies in the gap between the cues. The listener must get an empty string here,
        // not null and not the old text.
        subtitle.sync(3500);
        assertEquals("", shown[0]);

        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export.srt");
        assertTrue(subtitle.exportSRT(0, out.getPath()));
        // The export is read back as UTF-8, so a match also shows the EUC-KR input was re-encoded
        // when written.
        String exported = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(exported.contains("00:00:04,000 --> 00:00:06,000\n두 번째 자막입니다"));
    }

    @Test
    public void playerDownloadsSubtitleAndShowsTimedText() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The SDK is initialized before the player is constructed with the same application.
        com.peldavo.nplayer.media.nPlayerSDK.init(app);
        File srt = new File(app.getCacheDir(), "talk.srt");
        Files.write(srt.toPath(), "1\n00:00:01,000 --> 00:00:03,000\nHello <i>class</i>\n".getBytes(StandardCharsets.UTF_8));
        MediaPlayer player = new MediaPlayer(app, MediaPlayer.DecoderType.NPLAYER);
        player.setOnTimedTextListener((mp, text) -> shown[0] = text);
        player.setDataSource(PeldavoTestFiles.wav(app.getCacheDir(), "talk.wav", 5).getPath());
        player.addTimedTextSource("talk.srt", "file://" + srt.getPath(), MediaPlayer.getSubtitleMimeType(srt.getPath()));
        player.prepareAsync();
        // Idling the main looper lets prepareAsync complete and register the subtitle track before
        // the list size is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.getSubtitleList().size());

        player.start();
        // Advancing 1500 ms puts playback inside the 1000–3000 ms cue. The loop then allows up to
        // 50 × 20 ms = 1 s of real time for the text to be delivered. The italic tags are expected
        // verbatim, so the listener receives raw markup.
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50 && !"Hello <i>class</i>".equals(shown[0]); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Hello <i>class</i>", shown[0]);
        player.release();
    }

    @Test
    public void subtitleMimeTypeIgnoresTheQuery() {
        // The path ends in ".srt", yet SAMI is expected: everything after '?' is dropped and the
        // ".smi" extension decides.
        assertEquals(MediaPlayer.MEDIA_MIMETYPE_TEXT_SAMI, MediaPlayer.getSubtitleMimeType("lecture.smi?v=1.srt"));
    }
}
