/*
 * Stand-in for the player engine's native UPnP device description, not to be had: a Robolectric
 * shadow of UPnPDevice's native methods. A device made from a URI is a renderer named after the
 * URI's host; it has no network side.
 */
package stubs.natives;

import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.peldavo.nplayer.net.UPnPDevice", isInAndroidSdk = false)
public class ShadowUPnPDevice {
    private String uri = "";

    @Implementation protected long newNativeContext(String uri) {
        this.uri = uri;
        return 1;
    }

    @Implementation protected String getFriendlyNameNative() { return Uri.parse(uri).getHost(); }
    @Implementation protected String getUdnNative() { return "uuid:" + uri.hashCode(); }
    @Implementation protected String getTypeNative() { return "urn:schemas-upnp-org:device:MediaRenderer:1"; }
    @Implementation protected String getBaseUrlNative() { return uri; }
    @Implementation protected long getHandleNative() { return 1; }
}
