/*
 * Stand-in for the player engine's native UPnP device description, not to be had: a Robolectric
 * shadow of UPnPDevice's native methods. A device made from a description URI is a renderer named
 * after the URI's host; its description is complete at once (onComplete), with no network side.
 */
package stubs.natives;

import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "com.peldavo.nplayer.net.UPnPDevice", isInAndroidSdk = false)
public class ShadowUPnPDevice {
    private String uri = "";

    @RealObject private Object real;

    @Implementation protected long newNativeContext(String uri) {
        this.uri = uri;
        ReflectionHelpers.callInstanceMethod(real, "onComplete");
        return 1;
    }

    @Implementation protected String getFriendlyNameNative() { return Uri.parse(uri).getHost(); }
    @Implementation protected String getUdnNative() { return "uuid:" + uri.hashCode(); }
    @Implementation protected String getTypeNative() { return "urn:schemas-upnp-org:device:MediaRenderer:1"; }
    @Implementation protected long getHandleNative() { return 1; }
}
