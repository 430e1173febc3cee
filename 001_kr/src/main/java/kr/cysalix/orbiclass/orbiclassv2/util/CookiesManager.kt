/*
 * Wraps the WebView CookieManager in one shared instance, and initialize must run once before
 * getInstance is called. The constructor turns on cookie acceptance, and on pre-Lollipop devices
 * it first creates a CookieSyncManager. getCookieValue reads a URL's cookie string, and
 * clearCookies removes every cookie using the calls that suit the running version.
 */
package kr.cysalix.orbiclass.orbiclassv2.util

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

class CookiesManager(context: Context) {

    init {
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context)
        }
        cookieManager.setAcceptCookie(true)
    }

    fun getCookieValue( url: String, key: String ): String {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie( url ) ?: ""
        // Returns the whole trimmed "key=value" part, not only the value. For cookies "a=1;
        // sid=xyz" and key "sid" the result is "sid=xyz". Matching on "key=" keeps "sid" from
        // matching "sidx=1".
        for( item in cookies.split( Regex(";") ).dropLastWhile { it.isEmpty() }) {
            if( item.trim { it <= ' ' }.startsWith( "$key=") ) {
                return item.trim { it <= ' ' }
            }
        }
        return ""
    }

    fun clearCookies( context: Context ) {
        // From API 22 the asynchronous removeAllCookies is followed by flush, which writes the
        // change to storage. Older devices use the CookieSyncManager calls instead.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ) {
            CookieManager.getInstance().removeAllCookies( null )
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.createInstance( context )
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }

    companion object {

        private var sCookieManager: CookiesManager? = null

        @Synchronized
        fun initialize( context: Context ) {
            // A second call throws instead of replacing the existing instance.
            if( sCookieManager != null ) {
                throw IllegalStateException("already invoke initialize()")
            }
            sCookieManager = CookiesManager( context )
        }

        @Synchronized
        fun getInstance(): CookiesManager {
            if( sCookieManager == null ) {
                throw IllegalStateException("must invoke initialize")
            }
            return sCookieManager as CookiesManager
        }
    }
}
