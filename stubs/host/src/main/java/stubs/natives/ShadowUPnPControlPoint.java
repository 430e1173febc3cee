/*
 * Stand-in for the player engine's native UPnP control point and the renderer it drives, not to be
 * had: a Robolectric shadow of UPnPControlPoint's native methods. The renderer takes the media URL,
 * reports its duration (known for WAV files, else 1 s) and its transport state for play, pause and
 * stop, and keeps the position set by seek.
 */
package stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;

@Implements(className = "com.peldavo.nplayer.net.UPnPControlPoint", isInAndroidSdk = false)
public class ShadowUPnPControlPoint {
    static final int PLAYING = 1, PAUSED = 2, STOPPED = 3, STATUS_OK = 1;

    @RealObject private Object real;
    private String url;
    private double duration, position;

    @Implementation protected long newNativeContext(long deviceHandle) { return 1; }

    @Implementation protected void loadNative(String url, String title, String userAgent) {
        this.url = url;
        double seconds = url.startsWith("/") || url.startsWith("file://")
                ? ShadowNewinMediaPlayer.wavSeconds(new File(url.replaceFirst("^file://", ""))) : 0;
        duration = seconds > 0 ? seconds : 1;
        position = 0;
        call("onTransportStatusChanged", ClassParameter.from(int.class, STATUS_OK));
        call("onCurrentTrackDurationChanged", ClassParameter.from(double.class, duration));
    }

    @Implementation protected void playNative() { state(PLAYING); }
    @Implementation protected void pauseNative() { state(PAUSED); }
    @Implementation protected void stopNative() { state(STOPPED); }
    @Implementation protected void seekNative(double offset) { position = offset; }
    @Implementation protected double getCurrentTimeNative() { return position; }
    @Implementation protected double getDurationNative() { return duration; }

    private void state(int state) {
        if (url != null) call("onTransportStateChanged", ClassParameter.from(int.class, state));
    }

    private void call(String method, ClassParameter<?> arg) {
        ReflectionHelpers.callInstanceMethod(real, method, arg);
    }
}
