/*
 * Stand-in for the player engine's native URL loader, not to be had: a Robolectric shadow of
 * URLConnection's native methods. It fetches the URL (http(s), file:// or a plain path) with the
 * JVM's own connection, on the main looper after the constructor returns, and reports it through
 * the same callbacks the native loader calls: onSetup, onConnect, onReceiveData, onComplete or
 * onError, then onTearDown.
 */
package stubs.natives;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@Implements(className = "com.peldavo.nplayer.net.URLConnection", isInAndroidSdk = false)
public class ShadowURLConnection {
    @RealObject private Object real;
    private volatile boolean canceled;

    @Implementation protected long newNativeContext(String url, long requestOffset, String postData, boolean redirect) {
        new Handler(Looper.getMainLooper()).post(() -> fetch(url, requestOffset, postData, redirect));
        return 1;
    }

    @Implementation public void cancelNative() { canceled = true; }

    private void fetch(String url, long offset, String postData, boolean redirect) {
        if (canceled) return;
        call("onSetup");
        try {
            URL target = url.contains("://") ? new URL(url) : new File(url).toURI().toURL();
            java.net.URLConnection c = target.openConnection();
            if (c instanceof HttpURLConnection) {
                HttpURLConnection http = (HttpURLConnection) c;
                http.setInstanceFollowRedirects(redirect);
                if (offset > 0) http.setRequestProperty("Range", "bytes=" + offset + "-");
                if (postData != null && !postData.isEmpty()) {
                    http.setDoOutput(true);
                    try (OutputStream out = http.getOutputStream()) { out.write(postData.getBytes(StandardCharsets.UTF_8)); }
                }
                if (http.getResponseCode() >= 400) {
                    call("onError", ClassParameter.from(String.class, url), ClassParameter.from(int.class, http.getResponseCode()),
                            ClassParameter.from(String.class, http.getResponseMessage()));
                    call("onTearDown");
                    return;
                }
            }
            String path = target.getPath();
            call("onConnect", ClassParameter.from(String.class, url), ClassParameter.from(long.class, c.getContentLengthLong()),
                    ClassParameter.from(String.class, path.substring(path.lastIndexOf('/') + 1)));
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while (!canceled && (n = in.read(buf)) > 0)
                    call("onReceiveData", ClassParameter.from(byte[].class, Arrays.copyOf(buf, n)));
            }
            if (!canceled) call("onComplete");
        } catch (Exception e) {
            call("onError", ClassParameter.from(String.class, url), ClassParameter.from(int.class, -1), ClassParameter.from(String.class, String.valueOf(e.getMessage())));
        }
        call("onTearDown");
    }

    private void call(String method, ClassParameter<?>... args) {
        ReflectionHelpers.callInstanceMethod(real, method, args);
    }
}
