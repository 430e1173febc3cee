/*
 * Holds app-wide helpers: currency formatting, a random device ID that persists across launches,
 * SHA-1 hex hashing and a user agent string. The device ID and the user agent are cached in
 * fields. getUserAgent builds the user agent on first use from the application instance, and
 * building it also loads or creates the device ID.
 */
package kr.cysalix.orbiclass.orbiclassv2.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.NumberFormat

import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp

object OrbiUtil {

    private val DEVICE_ID_SALT = "DEVICE_ID_SALT_PLACEHOLDER"

    private var deviceId: String? = null

    private var userAgent: String? = null

    /**
     * Uses the default locale's currency format, so in a US locale 1234 becomes "$1,234.00".
     */
    fun comma( value: Int ): String {
        return NumberFormat.getCurrencyInstance().format( value )
    }

    fun initUserAgent( context: Context ) {
        // Builds "Orbi/<versionName> (Android; DeviceID=<id>)". Calling getAndroidDeviceId here
        // also fills the deviceId field.
        userAgent = "Orbi/" + getAppVersionName( context ) + " (Android; DeviceID=" + getAndroidDeviceId( context ) + ")"
    }

    /**
     * Hashes the text's ISO-8859-1 bytes and returns the 20-byte digest as 40 lowercase hex
     * characters.
     */
    private fun sha1( text: String ): String {
        val sh1: MessageDigest
        try {
            sh1 = MessageDigest.getInstance( "SHA-1" )
        } catch( e: NoSuchAlgorithmException ) {
            throw RuntimeException( e )
        }
        try {
            val buffer = text.toByteArray( charset("iso-8859-1" ) )
            sh1.update( buffer, 0, text.length )
        } catch( e: UnsupportedEncodingException ) {
            throw RuntimeException( e )
        }
        return convertToHex( sh1.digest() )
    }

    private fun convertToHex( data: ByteArray ): String {
        val buf = StringBuilder()
        for (i in data) {
            for (j in 0..1) {
                // The high nibble comes first, then the low one. ushr and the mask keep a negative
                // byte in the range 0 to 15, so byte -1 appends "ff" and 0x3A appends "3a".
                val n = if (j == 0) (i.toInt() ushr 4) and 0xF else i.toInt() and 0xF
                if (n in 0..9) {
                    buf.append(('0'.toInt() + n).toChar())
                } else {
                    buf.append(('a'.toInt() + (n - 10)).toChar())
                }
            }
        }
        return buf.toString()
    }

    fun getAndroidDeviceId(context: Context): String? {
        // The ID comes from memory first, then from the "deviceId" preferences, and is generated
        // only when both are missing.
        if ( deviceId == null ) {
            val sharedPreferences = context.getSharedPreferences( "deviceId", Context.MODE_PRIVATE )
            deviceId = sharedPreferences.getString( "deviceId", null )
            if ( deviceId == null ) {
                val random = SecureRandom()
                val bytes = ByteArray(48)
                random.nextBytes(bytes)
                // 48 random bytes encode to 64 URL-safe Base64 characters with no padding, so with
                // the prefix the ID is 72 characters long.
                deviceId = "android_" + Base64.encodeToString( bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP )

                val editor = sharedPreferences.edit()
                editor.putString( "deviceId", deviceId )
                editor.apply()
            }
        }
        return deviceId
    }

    private fun getAppVersionName(context: Context): String {
        var versionName: String = "Unknown"
        try {
            versionName = context!!.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch( e: PackageManager.NameNotFoundException ) {
            e.printStackTrace()
        }
        return versionName
    }

    fun getUserAgent(): String? {
        if ( userAgent == null ) {
            // OrbiClassApp.instance must be set by now, because the !! throws when it is null.
            initUserAgent( OrbiClassApp.instance!! )
        }
        if ( deviceId == null || deviceId!!.isEmpty() ) {
            initUserAgent( OrbiClassApp.instance!! )
            return userAgent
        }
        return userAgent
    }
}
