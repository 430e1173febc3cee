/*
 * Formats how long ago a date was as a short localized phrase, and switches to a plain yyyy-MM-dd
 * date once it is four days or more old.
 */
package kr.cysalix.android.ui.helpers;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import kr.cysalix.android.R;

public class TextHelper {
    public static String timeAgo(Context context, Date date) {
        if (date == null) return context.getString(R.string.timeago_now);

        // Elapsed whole seconds; a future date gives a negative value, which takes the now branch.
        long duration = (new Date().getTime() - date.getTime()) / 1000;
        if (duration < 60) {
            return context.getResources().getString(R.string.timeago_now);
        } else if (duration < 60 * 60) {
            // Integer division truncates, so 119 seconds gives 1 minute.
            long minutes = duration / 60;
            return context.getResources().getString(R.string.timeago_minutes, minutes);
        } else if (duration < 60 * 60 * 24) {
            long hours = duration / 60 / 60;
            return context.getResources().getString(R.string.timeago_hours, hours);
        } else if (duration < 60 * 60 * 24 * 4) {
            long days = duration / 60 / 60 / 24;
            return context.getResources().getString(R.string.timeago_days, days);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
    }

}
