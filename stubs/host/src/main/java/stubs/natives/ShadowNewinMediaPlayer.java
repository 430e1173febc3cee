/*
 * Stand-in for the player engine's native core (libnplayer and the libraries it loads), not to be
 * had: a Robolectric shadow of NewinMediaPlayer's native methods. It decodes nothing: it opens a
 * local file (or any network URL), reports the open and play states the engine reports, and keeps
 * the playback clock (position advances with the Android clock times the rate while playing). The
 * duration is known for WAV files (from their header) and 0 otherwise. The licence checks stay in
 * force: installLicense and installDTSDecoderLicense always refuse.
 */
package stubs.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.RandomAccessFile;

@Implements(className = "com.peldavo.nplayer.media.NewinMediaPlayer", isInAndroidSdk = false)
public class ShadowNewinMediaPlayer {
    static final int OPEN_OPENED = 1, OPEN_CLOSED = 3, PLAY_PLAYING = 0, PLAY_PAUSED = 1, PLAY_STOPPED = 2;
    static final int ERROR_OPEN_FAILED = -1004;

    @RealObject private Object real;
    private String url;
    private int openState = OPEN_CLOSED, playState = PLAY_STOPPED;
    private double position, duration, rate = 1, volume = 1;
    private long clockStart;
    private final Handler clock = new Handler(Looper.getMainLooper());

    @Implementation protected static boolean installLicense(String fileHash, byte[] license) { return false; }
    @Implementation protected static boolean installDTSDecoderLicense(byte[] license) { return false; }
    @Implementation protected long newNativeContext(Context context) { return 1; }

    @Implementation protected int setURLNative(String url) {
        this.url = url;
        return 0;
    }

    @Implementation protected void prepareToPlayNative() {
        File file = url == null ? null : new File(url.startsWith("file://") ? url.substring(7) : url);
        if (url == null || (!url.contains("://") || url.startsWith("file://")) && !file.isFile()) {
            callback("onError", ClassParameter.from(int.class, ERROR_OPEN_FAILED));
            return;
        }
        duration = file != null && file.isFile() ? wavSeconds(file) : 0;
        position = 0;
        openState = OPEN_OPENED;
        playState = PLAY_PAUSED;
        callback("onOpenStateChanged", ClassParameter.from(int.class, OPEN_OPENED));
    }

    @Implementation protected void playNative() {
        if (openState != OPEN_OPENED || playState == PLAY_PLAYING) return;
        clockStart = SystemClock.uptimeMillis();
        playState = PLAY_PLAYING;
        callback("onPlayStateChanged", ClassParameter.from(int.class, PLAY_PLAYING));
        scheduleEnd();
    }

    /** At the end of a known duration the engine reports completion. */
    private void scheduleEnd() {
        clock.removeCallbacksAndMessages(null);
        if (duration <= 0 || playState != PLAY_PLAYING) return;
        clock.postDelayed(() -> {
            if (playState != PLAY_PLAYING) return;
            if (time() < duration) { scheduleEnd(); return; }
            position = duration;
            playState = PLAY_STOPPED;
            callback("onPlaybackCompleted");
        }, (long) Math.ceil((duration - time()) * 1000 / rate));
    }

    @Implementation protected void pauseNative() {
        if (playState != PLAY_PLAYING) return;
        position = time();
        playState = PLAY_PAUSED;
        callback("onPlayStateChanged", ClassParameter.from(int.class, PLAY_PAUSED));
    }

    @Implementation protected void stopNative() {
        position = 0;
        playState = PLAY_STOPPED;
        callback("onPlayStateChanged", ClassParameter.from(int.class, PLAY_STOPPED));
    }

    @Implementation protected void resetNative() {
        url = null;
        position = duration = 0;
        openState = OPEN_CLOSED;
        playState = PLAY_STOPPED;
    }

    @Implementation protected void seekNative(double time) {
        position = duration > 0 ? Math.max(0, Math.min(time, duration)) : Math.max(0, time);
        clockStart = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    @Implementation protected void seekAccNative(double time, double before, double after) { seekNative(time); }
    @Implementation protected double currentPlaybackTimeNative() { return time(); }
    @Implementation protected double getPlayTimeNative() { return time(); }
    @Implementation protected double getRealPlayTimeNative() { return time(); }
    @Implementation protected double durationNative() { return duration; }
    @Implementation protected int playStateNative() { return playState; }
    @Implementation protected int openStateNative() { return openState; }
    @Implementation protected double currentPlaybackRateNative() { return rate; }
    @Implementation protected double getVolumeNative() { return volume; }
    @Implementation protected void setVolumeNative(double volume) { this.volume = volume; }

    @Implementation protected void setCurrentPlaybackRateNative(double rate) {
        position = time();
        clockStart = SystemClock.uptimeMillis();
        this.rate = rate;
        callback("onPlaybackRateChanged", ClassParameter.from(double.class, rate));
        scheduleEnd();
    }

    private double time() {
        if (playState != PLAY_PLAYING) return position;
        double t = position + (SystemClock.uptimeMillis() - clockStart) / 1000.0 * rate;
        return duration > 0 ? Math.min(t, duration) : t;
    }

    private void callback(String method, ClassParameter<?>... args) {
        ReflectionHelpers.callInstanceMethod(real, method, args);
    }

    /** Seconds of a RIFF/WAVE file: data size over byte rate; 0 for other files. */
    static double wavSeconds(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] h = new byte[44];
            if (in.read(h) < 44 || h[0] != 'R' || h[8] != 'W') return 0;
            int byteRate = (h[28] & 0xff) | (h[29] & 0xff) << 8 | (h[30] & 0xff) << 16 | (h[31] & 0xff) << 24;
            return byteRate > 0 ? (in.length() - 44) / (double) byteRate : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
