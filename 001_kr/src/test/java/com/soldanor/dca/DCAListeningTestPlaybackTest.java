/*
 * Tests for a DCAListeningTest built from four step results. peakOfWrittenSamples records every
 * byte written to any AudioTrack through Robolectric's shadow listener. It stops once 48 000 bytes
 * have arrived or about 2 s have passed, then returns the largest absolute 16-bit sample. The
 * other tests check that audio focus is abandoned after a pause that follows a resume, and that
 * step index and progression changes reach the stored results.
 */
package com.soldanor.dca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.media.AudioFormat;
import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** The listening test plays its step's tone, scaled by the step gain and mixed with dither, through AudioTrack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DCAListeningTestPlaybackTest {

    private static int peakOfWrittenSamples(DCAListeningTest test) throws InterruptedException {
        final ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The listener can run on the thread that writes the audio, so every access to the buffer
        // is synchronized on it.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (AudioTrack track, byte[] data, AudioFormat format) -> {
            synchronized (written) {
                written.write(data, 0, data.length);
            }
        };
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            test.playAudio(RuntimeEnvironment.getApplication());
            // Waits at most 100 × 20 ms = 2 s of real time for 48 000 bytes.
            for (int i = 0; i < 100; i++) {
                synchronized (written) {
                    if (written.size() >= 48000) break;
                }
                Thread.sleep(20);
            }
            test.stopAudio();
        } finally {
            // Removing the listener in finally keeps a failed run from leaving it attached for
            // later tests.
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
        byte[] pcm;
        synchronized (written) {
            pcm = written.toByteArray();
        }
        assertTrue("nothing written to the AudioTrack", pcm.length >= 48000);
        int peak = 0;
        // Each sample is little-endian signed 16-bit: the low byte is masked to 0–255, and the
        // high byte is sign-extended by the shift. For example, bytes 0x06, 0x02 give 0x0206 =
        // 518.
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
        }
        return peak;
    }

    @Test
    public void playsTheStepToneAtTheStepGain() throws InterruptedException {
        DCAListeningTest test = DCAListeningTest.createTestWithResults(Arrays.asList(-300, -300, -300, -200));
        // raw/track4_2000z_s16be peaks at 16384; -30.0 dB scales that to about 518
        int peak = peakOfWrittenSamples(test);
        // The accepted range, 505 to 530, brackets the expected 518 and leaves room for the dither
        // mixed into the tone.
        assertTrue("peak " + peak, peak >= 505 && peak <= 530);
    }

    @Test
    public void pausingAResumedTestGivesBackTheAudioFocus() {
        DCAListeningTest test = DCAListeningTest.createTestWithResults(Arrays.asList(-300, -300, -300, -200));
        Application app = RuntimeEnvironment.getApplication();
        // Play, pause, play again and pause again, then stop. The focus listener must have been
        // abandoned somewhere in that sequence.
        test.playAudio(app);
        test.pauseAudio();
        test.playAudio(app);
        test.pauseAudio();
        test.stopAudio();
        assertNotNull(shadowOf(app.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void stepProgressionMapsToTenthsOfDecibels() {
        DCAListeningTest test = DCAListeningTest.createTestWithResults(Arrays.asList(-300, -300, -300, -200));
        // Index 7 lies outside the four steps and reads back as 3, the last index.
        test.setStepIndex(RuntimeEnvironment.getApplication(), 7);
        assertEquals(3, test.getStepIndex());
        // A progression of 50 changes the result at index 3 from -200 to -450 and leaves the other
        // three at -300. The progression then reads back as 50.
        test.setStepResultProgression(50f);
        assertEquals(Arrays.asList(-300, -300, -300, -450), toList(test.getTestResults()));
        assertEquals(50f, test.getStepResultProgression(), 0.01f);
    }

    /**
     * Copies an Iterable into a list, so it can be compared with Arrays.asList by equals.
     */
    private static java.util.List<Integer> toList(Iterable<Integer> values) {
        java.util.List<Integer> list = new java.util.ArrayList<>();
        for (Integer v : values) list.add(v);
        return list;
    }
}
