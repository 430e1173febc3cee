/*
 * Stand-in for the player engine's native core (libnplayer and the libraries it loads), not to be
 * had: a Robolectric shadow of NewinMediaPlayer's native methods. It decodes nothing: it opens a
 * local file or a network URL (an open that fails, a missing file or a stream its server refuses,
 * is reported as the engine's open error), reports the open and play states the engine reports, and keeps
 * the playback clock (position advances with the Android clock times the rate while playing). The
 * duration and the one audio track are known for WAV files (from their header); other media have
 * duration 0 and no tracks. With the CDN auth parameters set (AquaAuth=1), a stream the CDN refuses is
 * asked for again with a session from the CDN's DRM endpoint, and a packaged file's DRM header is skipped. The licence checks stay in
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
    private int sampleRate, channels;
    private long clockStart;
    private final Handler clock = new Handler(Looper.getMainLooper());

    @Implementation protected static boolean installLicense(String fileHash, byte[] license) { return false; }
    @Implementation protected static boolean installDTSDecoderLicense(byte[] license) { return false; }
    @Implementation protected long newNativeContext(Context context) { return 1; }

    private static String cdnAuth;

    @Implementation protected static void setCDNAuthParamNative(String param) { cdnAuth = param; }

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
        duration = 0;
        sampleRate = channels = 0;
        if (file != null && file.isFile() || url.startsWith("http")) {
            int[] format;
            try {
                format = file.isFile() ? wavFormat(file) : wavFormat(url);
            } catch (java.io.IOException e) {
                callback("onError", ClassParameter.from(int.class, ERROR_OPEN_FAILED));
                return;
            }
            if (format != null) {
                sampleRate = format[0];
                channels = format[1];
                duration = format[3] / (double) format[2];
            }
        }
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
    @Implementation protected int getTrackCountNative() { return sampleRate > 0 ? 1 : 0; }
    @Implementation protected int getSelectedAudioStreamIndexNative() { return sampleRate > 0 ? 0 : -1; }

    @Implementation protected String getTrackNative(int index) {
        return String.format("{\"type\":\"Audio\",\"name\":\"pcm_s16le\",\"subtype\":0,\"language\":\"und\",\"enabled\":true,"
                + "\"sampleRate\":\"%d\",\"channel\":\"%d\"}", sampleRate, channels);
    }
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

    /** {sample rate, channels, byte rate, data bytes} of a RIFF/WAVE file; null for other files. */
    static int[] wavFormat(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] h = new byte[44];
            if (in.read(h) < 44 || h[0] != 'R' || h[8] != 'W') return null;
            int byteRate = le(h, 28, 4);
            return byteRate > 0 ? new int[] {le(h, 24, 4), le(h, 22, 2), byteRate, (int) (in.length() - 44)} : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The same for a WAVE stream, from its first bytes and the total its server names (Content-Range or -Length);
     * an IOException when the connection fails or the server answers an error.
     */
    static int[] wavFormat(String url) throws java.io.IOException {
        StringBuilder sent = new StringBuilder();   // as the engine sends it: what a URI can't hold ('|', spaces) escaped
        for (byte c : url.getBytes(java.nio.charset.StandardCharsets.UTF_8))
            sent.append(c > 32 && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0 ? String.valueOf((char) c) : String.format("%%%02X", c & 0xff));
        java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(sent.toString()).openConnection();
        int header = ShadowCDNDRM.SERVER_HEADER;
        con.setRequestProperty("Range", "bytes=0-" + (header + 43));
        if (con.getResponseCode() == 403 && cdnAuth != null && cdnAuth.contains("AquaAuth=1")) {
            // the CDN asks for a session: one from its DRM endpoint goes with the request again
            java.net.URL at = con.getURL();
            java.net.HttpURLConnection drm = (java.net.HttpURLConnection) new java.net.URL(at.getProtocol(), at.getHost(), at.getPort(), "/drm/session").openConnection();
            con = (java.net.HttpURLConnection) at.openConnection();
            con.setRequestProperty("Range", "bytes=0-" + (header + 43));
            try (java.io.InputStream in = drm.getInputStream()) {
                org.json.JSONObject session = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getJSONObject("session");
                con.setRequestProperty("Cookie", "sid=" + session.getString("sid") + "; tid=" + session.getString("tid"));
                con.setRequestProperty("X-Auth-Hash", String.valueOf(session.getLong("hash")));
            } catch (org.json.JSONException e) {
                throw new java.io.IOException(e);
            }
        }
        byte[] h = con.getInputStream().readNBytes(header + 44);
        String range = con.getHeaderField("Content-Range");
        long total = range != null ? Long.parseLong(range.substring(range.indexOf('/') + 1)) : con.getContentLengthLong();
        con.disconnect();
        // a packaged file's content follows its DRM header
        int from = new String(h, 0, Math.min(10, h.length), java.nio.charset.StandardCharsets.US_ASCII).equals("CDNSRV-DRM") ? header : 0;
        if (h.length < from + 44 || h[from] != 'R' || h[from + 8] != 'W' || le(h, from + 28, 4) <= 0) return null;
        return new int[] {le(h, from + 24, 4), le(h, from + 22, 2), le(h, from + 28, 4), (int) (total - from - 44)};
    }

    /** Seconds of a RIFF/WAVE file; 0 for other files. */
    static double wavSeconds(File file) {
        int[] format = wavFormat(file);
        return format == null ? 0 : format[3] / (double) format[2];
    }

    private static int le(byte[] b, int at, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) v = v << 8 | (b[at + i] & 0xff);
        return v;
    }
}
