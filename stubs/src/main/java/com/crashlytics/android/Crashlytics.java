/* Stand-in for Crashlytics (Fabric), a crash-reporting service that is not rebuilt: the called member only; the exception goes to the log. */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }
}
