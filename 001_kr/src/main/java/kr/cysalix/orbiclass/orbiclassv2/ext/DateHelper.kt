/*
 * Keeps one shared date pattern and gives each thread its own formatter, because SimpleDateFormat
 * is not thread-safe.
 */
package kr.cysalix.orbiclass.orbiclassv2.ext

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object DateHelper {
    const val DF_SIMPLE_STRING = "yyyy-MM-dd HH:mm:ss"

    @JvmField
    val DF_SIMPLE_FORMAT = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): java.text.DateFormat {
            return SimpleDateFormat(DF_SIMPLE_STRING, Locale.US)
        }
    }

}
