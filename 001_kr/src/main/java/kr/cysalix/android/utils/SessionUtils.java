/*
 * Reads login state from the WebView's cookie store: a user counts as logged in when the unified
 * session cookie for the service host is non-empty. Device ids come from OrbiUtil, and a private
 * SHA-1 helper turns strings into lowercase hex.
 */
package kr.cysalix.android.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kr.cysalix.android.ui.managers.CookiesManager;
import kr.cysalix.orbiclass.orbiclassv2.util.OrbiUtil;

public class SessionUtils {

    private static String sDeviceId;

    public static boolean isLogin() {
        // TextUtils.isEmpty treats a null cookie value and an empty one alike, and both mean
        // logged out.
        return !TextUtils.isEmpty(getSessionFromWebViewStorage());
    }

    public static String getSessionFromWebViewStorage() {
        return CookiesManager.getInstance().getCookieValue("https://service.example","unified_session_key");
    }

    public static String getAndroidDeviceId(Context context) {
        return OrbiUtil.INSTANCE.getAndroidDeviceId(context);
    }

    private static String sha1(String input) {
        MessageDigest msdDigest = null;
        try {
            msdDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions are rethrown unchecked, because every Java platform must
            // provide SHA-1 and ISO-8859-1.
            throw new RuntimeException(e);
        }
        try {
            // Each character becomes one ISO-8859-1 byte, and Java replaces characters outside
            // that set with a question mark.
            msdDigest.update(input.getBytes("iso-8859-1"), 0, input.length());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        byte[] sha1hash = msdDigest.digest();
        // A SHA-1 digest has 20 bytes, so the hex string has 40 characters.
        return convertToHex(sha1hash);
    }

    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            // The high nibble is written first and then the low one, so byte 0x3F gives 3 then f.
            // The mask undoes the sign extension of negative bytes.
            int halfByte = (b >>> 4) & 0x0F;
            for (int j = 0; j < 2; j++) {
                if ((0 <= halfByte) && (halfByte <= 9)) {
                    buf.append((char) ('0' + halfByte));
                } else {
                    buf.append((char) ('a' + (halfByte - 10)));
                }
                halfByte = b & 0x0F;
            }
        }
        return buf.toString();
    }
}
