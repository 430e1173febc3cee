/*
 * Reads the login session from the WebView cookie store and builds a hashed device identifier.
 * Session lookups ask CookiesManager for the unified_session_key cookie of the root web domain,
 * and isLogin is true when that value is non-empty. getAndroidDeviceId computes its id once per
 * process and caches it in sDeviceId.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.io.UnsupportedEncodingException

import kr.cysalix.orbiclass.orbiclassv2.util.CookiesManager

object ClassSessionUtils {

    private var sDeviceId: String? = null

    //로컬에서 session key 읽어오기

    // 웹에서 읽어오지 않도록 webview 쿠기 사용
    val sessionWebViewStorage: String?
        get() = sessionFromWebViewStorage


    val isLogin: Boolean
        get() = !TextUtils.isEmpty(sessionFromWebViewStorage)//session 쿠키 만으로 isLogin 체크하기 위해서 사용


    //웹과 쿠키를 공유하는 webview의 쿠키로부터 session을 읽음.
    val sessionFromWebViewStorage: String?
        get() {
            val domain = "https://" + ClassConstants.URL.ROOT_WEB
            return CookiesManager.getInstance().getCookieValue(domain, "unified_session_key")
        }

    fun getAndroidDeviceId(context: Context): String? {
        // Without READ_PHONE_STATE nothing is cached and null is returned, so a later call made
        // after the permission is granted still computes the id.
        if (sDeviceId == null) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var did = try { manager.deviceId } catch (e: SecurityException) { null }
                // Fallback order: the telephony deviceId, then the Build.SERIAL field read by
                // reflection, then ANDROID_ID if the reflection throws.
                if (did == null) {
                    try {
                        val c = Build::class.java
                        val f = c.getField("SERIAL")
                        did = f.get(null) as String
                    } catch (e: Exception) {
                        did = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    }
                }
                // The result is "android_" followed by 40 lowercase hex characters, the SHA-1 of
                // the salt joined with the raw id.
                sDeviceId = "android" + "_" + sha1(ClassConstants.DEVICE_ID_SALT + did!!)
            }
        }
        return sDeviceId
    }


    private fun sha1(s: String): String {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("SHA-1")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

        try {
            val charset = Charset.forName("iso-8859-1")
            // update is given s.length as the byte count, which matches the encoded array because
            // ISO-8859-1 writes one byte per char.
            digest.update(s.toByteArray(charset), 0, s.length)
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }

        val hash = digest.digest()
        return convertToHex(hash)
    }

    private fun convertToHex(data: ByteArray): String {
        val buf = StringBuilder()
        for (b in data) {
            // Each byte yields two hex digits, high nibble first; for byte 0xA7, half is 10,
            // giving 'a', then 7, giving "a7".
            var half = b.toInt().ushr(4) and 0x0F
            for (i in 0..1) {
                buf.append(if (0 <= half && half <= 9) ('0'.code + half).toChar() else ('a'.code + (half - 10)).toChar())
                half = b.toInt() and 0x0F
            }
        }

        return buf.toString()
    }
}
