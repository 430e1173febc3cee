/*
 * Stand-in for the player engine's native "_LIC_" stream authorisation (a licence server), not to
 * be had: a Robolectric shadow of URLAuth's native methods. The licence stays in force: every
 * authorisation is refused with URLAuth.ERROR_LICENSE_NOT_FOUND and no URL is handed out.
 */
package stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.peldavo.nplayer.net.URLAuth", isInAndroidSdk = false)
public class ShadowURLAuth {
    static final int ERROR_LICENSE_NOT_FOUND = -10002;

    @Implementation protected long newNativeContext() { return 1; }
    @Implementation protected int initNative(String url) { return ERROR_LICENSE_NOT_FOUND; }
    @Implementation protected int keepaliveNative() { return ERROR_LICENSE_NOT_FOUND; }
    @Implementation protected String getUrlNative() { return null; }
}
