/*
 * Holds a video's user, URL, expiry and seek position, and builds a query string that joins fixed
 * fields with the user id, the current time and the URL.
 */
package kr.cysalix.orbiclass.orbiclassv2.model.lesson

import java.io.UnsupportedEncodingException
import java.util.Date

data class AquaVideo(val userId: String?, val param: String?, val url: String?, val expiredAt: Date?, var seekPos: Int = 0) {
    fun getUrlParams(): String {
        var result = ""

        result += "MasterKey=YOUR_MASTER_KEY"
        // A null userId appends the literal text "null", as Kotlin string concatenation does.
        result += "&userid=" + userId
        result += "&AquaAuth=1"
        result += "&serverip=127.0.0.1"
        result += "&WebServerTime=" + (System.currentTimeMillis() / 1000).toInt()
        result += "&timeout=300"

        try {
            result += "&url=" + url
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return result
    }
}
