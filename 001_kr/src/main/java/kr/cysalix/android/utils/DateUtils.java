/*
 * Formats dates as year-month-day text, with or without 24-hour time, in the default locale, and
 * returns a zero placeholder for null.
 */
package kr.cysalix.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	public static String yyyymmdd(Date date) {
		if (date != null) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			return format.format(date);
		}
		return "0000-00-00";
	}

	public static String yyyymmddhhmm(Date date) {
		if (date != null) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
			return format.format(date);
		}
		// The null placeholder here has no time part, so it is the same as the date-only one.
		return "0000-00-00";
	}
}
