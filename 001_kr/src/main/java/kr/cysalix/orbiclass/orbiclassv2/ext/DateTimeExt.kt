/*
 * Formats dates and durations as text: zero-padded numbers, seconds as hours, minutes and seconds,
 * a date-time string as epoch milliseconds, and relative labels that switch to a calendar date
 * after four days.
 */
package kr.cysalix.orbiclass.orbiclassv2.ext

import android.util.Log
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

var dateFormat = SimpleDateFormat("yyyy-MM-dd")
var dateFormat2 = SimpleDateFormat("yyyy/MM/dd")

/**
 * Pads with leading zeros to the given width, so 5.format(2) gives "05" and 123.format(2) stays
 * "123".
 */
fun Int.format(digits: Int) = "%0${digits}d".format(this)
/**
 * Reads the time in the default time zone to whole seconds and returns epoch milliseconds; any
 * other layout makes parse throw ParseException.
 */
fun String.asMS(): Long {
    val sdfRetrive = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)
    val parse = sdfRetrive.parse(this)

    val sdfYMDHMS = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
    val formatedDate: String = sdfYMDHMS.format(parse)
    var finalDate: Date = sdfYMDHMS.parse(formatedDate)
    Log.e("debugtest", " dateparse : ${finalDate.time}")
    val date: Date = sdfYMDHMS.parse(formatedDate)
    return date.time
}

/**
 * Splits a count of seconds, so 3725 gives "01:02:05"; hours are not capped at 24.
 */
fun Int.asTimeHHmmss(): String {
    val hour = this / 60 / 60
    val min = this / 60 % 60
    val sec = this % 60
    return "${hour.format(2)}:${min.format(2)}:${sec.format(2)}"
}

enum class TimeFormat {
    BASIC,
    FORMAT_2

}

fun formatDate(date: Date?, timeFormat: TimeFormat = TimeFormat.BASIC): String = when (timeFormat) {
    TimeFormat.BASIC -> dateFormat.format(date)
    TimeFormat.FORMAT_2 -> dateFormat2.format(date)
    else -> dateFormat.format(date)
}

fun Date.asString(
        format: DateFormat
): String = format.format(this)

fun Date.asString(
        format: String
) = asString(
        SimpleDateFormat(format)
)

/**
 * Uses the calling thread's own formatter, so threads do not share one instance.
 */
fun Date.asString(): String = DateHelper.DF_SIMPLE_FORMAT.get()!!.format(this)


/**
 * A past date reads as timeAgo gives it; a future date, such as an expiry, reads as its date with the year.
 */
fun timeAgoYear(date: Date?, timeFormat: TimeFormat? = TimeFormat.BASIC) =
        if (date != null && date.after(Date())) formatDate(date, timeFormat ?: TimeFormat.BASIC) else timeAgo(date, timeFormat)

fun timeAgo(date: Date?, timeFormat: TimeFormat? = TimeFormat.BASIC) = if (null == date) "방금 전"
else{
    // A future date gives a negative count, which falls in the first bucket.
    val sec = (Date().time - date.time) / 1000
    when {
        sec < 60 -> "방금 전"
        sec < 60L * 60 -> "${sec / 60}분 전"
        sec < 60L * 60 * 24 -> "${sec / 60 / 60}시간 전"
        // Buckets run below four days, so 90000 seconds gives d = 1 and the one-day label, and
        // 345600 seconds falls through to the formatted date.
        sec < 60L * 60 * 24 * 4 ->{
            val d = sec / 60 / 60 / 24
            if(d.toInt() == 1) "하루 전"
            else "${d}일 전"
        }
        else ->  when (timeFormat) {
                        TimeFormat.BASIC -> dateFormat.format(date)
                        TimeFormat.FORMAT_2 -> dateFormat2.format(date)
                        else -> dateFormat.format(date)
                    }
    }

}
