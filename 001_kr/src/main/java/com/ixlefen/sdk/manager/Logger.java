/*
 * Writes messages to android.util.Log under the tag "CDNLIB". Most methods log only while LOG is
 * true, but e(String, Throwable) and seekLog log whatever LOG is.
 */
package com.ixlefen.sdk.manager;

import android.util.Log;

/**
 * 
 * Log
 *
 */
public class Logger {
	private static boolean LOG = true;
	private static String TAG = "CDNLIB";
	public static boolean isLOG() {
		return LOG;
	}
	/**
	 * Same effect as setLOG, but callable only from this package.
	 */
	static void setLog(boolean b) {
		LOG = b;
	}
    public static void setLOG(boolean isLog)
    {
        LOG = isLog;
    }
	public static void player(String msg) {
		if (LOG)
			Log.d(TAG, msg);
	}
	public static void v(String msg) {
		if (LOG)
			Log.v(TAG, msg);
	}
	public static void d(String msg) {
		if (LOG)
			Log.d(TAG, msg);
	}
	public static void w(String msg) {
		if (LOG)
			Log.w(TAG, msg);
	}
	public static void i(String msg) {
		if (LOG)
			Log.i(TAG, msg);
	}
	public static void e(String message) {
		if (LOG)
			Log.e(TAG, message);
	}

	public static void e(String message, Throwable e) {
		Log.e(TAG, message, e);
	}
	public static void video(String msg) {
		if (LOG)
			Log.i(TAG, msg);
	}
	public static void c2dm(String msg) {
		if (LOG)
			Log.i(TAG, msg);
	}
	public static void seekLog(String msg) {
		Log.i(TAG, msg);
	}
}
