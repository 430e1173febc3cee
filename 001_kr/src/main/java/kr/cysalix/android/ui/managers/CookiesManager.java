/*
 * Wraps the WebView CookieManager as a process-wide singleton, so initialize must run exactly once
 * before getInstance. Construction turns on cookie acceptance, first creating a CookieSyncManager
 * below API 21. An instance can read one cookie pair for a URL or remove all cookies, picking the
 * flush path or the sync path by API level.
 */
package kr.cysalix.android.ui.managers;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class CookiesManager {

    /**
     * Set only by initialize; a second initialize call throws instead of replacing it.
     */
    private static CookiesManager sCookieManager;

    public CookiesManager(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();

        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }

        cookieManager.setAcceptCookie(true);
    }

    public static synchronized void initialize(Context context) {
        if (sCookieManager != null) {
            throw new IllegalStateException("already invoke initialize()");
        }
        sCookieManager = new CookiesManager(context);
    }

    public static synchronized CookiesManager getInstance() {
        if (sCookieManager == null) {
            throw new IllegalStateException("must invoke initialize");
        }

        return sCookieManager;
    }

    /**
     * Returns the whole "key=value" pair of the first matching entry, not just the value. For
     * example, cookie "a=1; sid=xyz" with key "sid" gives "sid=xyz". A URL with no cookies or a
     * missing key gives an empty string.
     */
    public String getCookieValue(String url, String key) {
        String cookie = CookieManager.getInstance().getCookie(url);
        String values = "";

        for (String value : (cookie != null ? cookie : "").split(";")) {
            value = value.trim();

            // The appended "=" stops key "id" from matching a cookie named "idx".
            if (value.startsWith(key + "=")) {
                values = value;
                break;
            }
        }
        
        return values;
    }

    public void clearCookies(Context context) {
        // From API 22, removal uses a null callback and flush persists the change. Older versions
        // wrap the removal in a started CookieSyncManager and sync afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();

            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
