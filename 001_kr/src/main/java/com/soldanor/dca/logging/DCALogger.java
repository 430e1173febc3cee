package com.soldanor.dca.logging;

import android.util.Log;

import com.soldanor.dca.DCAClient;

/**
 * Dca client logger.
 * All of the below logging functions should be used with the
 * following parameters:
 * <code>
 * DCALogger.i(DCALogger.TAG, "Some Message");</code>
 * all potentially sensitive information should be removed from
 * the log along with any possibly frivolous log messages overall.
 * the d and v log levels have been turned off completely and
 * do nothing.
 */
public class DCALogger {

    /**
     * Debug, does nothing.
     *
     * @param tag
     * @param message
     */
    public static void d(final String tag, final String message) {
    }

    /**
     * Verbose, does nothing.
     *
     * @param tag
     * @param message
     */
    public static void v(final String tag, final String message) {
    }

    /**
     * info with DCAClient debug tag
     *
     * @param tag
     * @param message
     */
    public static void i(final String tag, final String message) {
        // Info, warning and error output all depend on DCAClient.PRINT_MESSAGE_ENABLED. When it is
        // false nothing reaches Log, though callers still build the message string.
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.i(tag, message);
        }
    }

    /**
     * Warn with DCAClient debug tag
     *
     * @param tag
     * @param message
     */
    public static void w(final String tag, final String message) {
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.w(tag, message);
        }
    }

    /**
     * Error with DCAClient debug tag
     *
     * @param tag
     * @param message
     */
    public static void e(final String tag, final String message) {
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.e(tag, message);
        }
    }

    /**
     * Error with debug tag and exception parameter
     *
     * @param tag
     * @param message
     * @param tr
     */
    public static void e(final String tag, final String message, final Throwable tr) {
        // Passing tr lets Log append the stack trace. Callers that log an empty message rely on it
        // for all the detail.
        if (DCAClient.PRINT_MESSAGE_ENABLED) {
            Log.e(tag, message, tr);
        }
    }
}
