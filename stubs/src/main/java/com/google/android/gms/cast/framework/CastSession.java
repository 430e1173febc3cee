// Stand-in for the Google Cast framework (play-services-cast-framework), not served: a Cast session
// with a device.
package com.google.android.gms.cast.framework;

public class CastSession {
}
