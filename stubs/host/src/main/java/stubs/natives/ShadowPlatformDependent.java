package stubs.natives;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import rx.internal.util.PlatformDependent;

/**
 * Host stand-in (Robolectric shadow) for RxJava 1's platform probe, which reads android.os.Build through the system
 * class loader: on the host that is android-all's un-instrumented copy, whose native system properties are not there.
 * The sandbox's Build answers instead, as the device's would.
 */
@Implements(PlatformDependent.class)
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
