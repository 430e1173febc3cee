/*
 * Logging facade in which most calls do nothing. Only the error overload with a throwable acts: it
 * passes the throwable to Crashlytics and drops the tag and text. The formatting overloads run
 * String.format and then pass the result to the matching two-argument overload, which is empty.
 */
package kr.cysalix.android.utils;

import com.crashlytics.android.Crashlytics;

public class LogUtils {

	public static void d(String tag, String msg, Object... args) {
		// Overload resolution picks the two-string method here over this varargs one, so the call
		// does not recurse.
		LogUtils.d(tag, LogUtils.getString(msg, args));
	}
	public static void v(String tag, String msg, Object... args) {
		LogUtils.v(tag, LogUtils.getString(msg, args));
	}
	public static void i(String tag, String msg, Object... args) {
		LogUtils.i(tag, LogUtils.getString(msg, args));
	}
	public static void w(String tag, String msg, Object... args) {
		LogUtils.w(tag, LogUtils.getString(msg, args));
	}

	/**
	 * This varargs error form neither formats nor reports.
	 */
	public static void e(String tag, String msg, Object... args) {
	}

	private static String getString(String fmt, Object... args) {
		// A malformed pattern or mismatched arguments still throw here, even though callers
		// discard the result.
		return String.format(fmt, args);
	}

	public static void d(String tag, String text) {
	}

	public static void d(String tag, String text, Throwable tr) {
	}

	public static void e(String tag, String text) {
	}

	public static void e(String tag, String text, Throwable tr) {
		Crashlytics.logException(tr);
	}

	public static void i(String tag, String text) {
	}

	public static void i(String tag, String text, Throwable tr) {
	}

	public static void v(String tag, String text) {
	}

	public static void v(String tag, String text, Throwable tr) {
	}

	public static void w(String tag, String text) {
	}

	public static void w(String tag, String text, Throwable tr) {
	}
}
