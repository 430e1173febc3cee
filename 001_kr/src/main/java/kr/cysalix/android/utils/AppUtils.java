package kr.cysalix.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kr.cysalix.orbiclass.orbiclassv2.util.OrbiUtil;

/**
 * The app's user agent (sent on every API request and by the web views), the one OrbiUtil makes,
 * and the store link.
 */
public class AppUtils {

    public static void initUserAgent(Context context) {
        OrbiUtil.INSTANCE.initUserAgent(context);
    }

    public static String getUserAgent() {
        return OrbiUtil.INSTANCE.getUserAgent();
    }

    public static Intent createPlaystoreIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}
