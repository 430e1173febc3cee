/*
 * Wraps android.util.Log behind the DCAClient.PRINT_MESSAGE_ENABLED switch. The i, e and w methods
 * forward to Log only when that flag is true, while v and d drop every message whatever the flag
 * holds.
 */
package com.soldanor.dca.logging;

import android.util.Log;

import com.soldanor.dca.DCAClient;

public class DCALogger {
    public static void v(String TAG, String msg) {
    }

    public static void d(String TAG, String msg) {
    }

    public static void i(String TAG, String msg) {
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String TAG, String msg) {
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.e(TAG, msg);
        }
    }
    
    public static void e(String TAG, String msg, Throwable ex) {
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.e(TAG, msg, ex);
        }
    }

    
    public static void w(String TAG, String msg) {
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.w(TAG, msg);
        }
    }
}
