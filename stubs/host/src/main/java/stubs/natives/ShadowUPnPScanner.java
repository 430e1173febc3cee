/*
 * Stand-in for the player engine's native UPnP (SSDP) discovery, not to be had: a Robolectric
 * shadow of UPnPScanner's native methods. There is no multicast network here: start announces,
 * through the engine's own onAddDevice callback, each renderer description URL listed in
 * the system property stubs.upnp.renderers (comma separated; a setting pointing at this machine),
 * and stop announces nothing more.
 */
package stubs.natives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(className = "com.peldavo.nplayer.net.UPnPScanner", isInAndroidSdk = false)
public class ShadowUPnPScanner {
    public static final String RENDERERS = "stubs.upnp.renderers";

    @RealObject private Object real;

    @Implementation protected long newNativeContext() { return 1; }
    @Implementation protected void startNative() { announce(); }

    private void announce() {
        for (String url : System.getProperty(RENDERERS, "").split(",")) {
            if (!url.trim().isEmpty())
                ReflectionHelpers.callInstanceMethod(real, "onAddDevice", ClassParameter.from(String.class, url.trim()));
        }
    }
}
