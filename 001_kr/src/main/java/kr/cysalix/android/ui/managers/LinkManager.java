package kr.cysalix.android.ui.managers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;

import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.WrongUriException;
import kr.cysalix.android.utils.SessionUtils;

public class LinkManager {
    private static final String TAG = LinkManager.class.getSimpleName();

    /**
     * Wraps http and https links in a redirect that carries the original as "next" and the WebView
     * session as "state". Other schemes pass through unchanged. The uri must have a scheme, since
     * getScheme() is called on it.
     */
    public static Uri getExtenralLink(Uri uri) {
        // "http" as a prefix also matches "https".
        if(uri.getScheme().startsWith("http")) {
            String sessionId = SessionUtils.getSessionFromWebViewStorage();

            String strUri = "https://app.cysalix.kr/redir";

            Uri.Builder uriBuilder = Uri.parse(strUri).buildUpon();
            uri = uriBuilder.appendQueryParameter("next", uri.toString())
                    .appendQueryParameter("state", sessionId)
                    .build();
        }

        return uri;
    }

    /**
     * invoke openUrl(context, Uri.parse(url))
     *
     * @param context Activity
     * @param url String
     * @throws WrongUriException if url is null
     * @see #openUrl(Context, Uri)
     */
    public static void openUrl(Context context, String url) throws WrongUriException {
        try {
            // Uri.parse throws NullPointerException for null, and that is reported as
            // WrongUriException.
            openUrl(context, Uri.parse(url));
        } catch (NullPointerException e) {
            throw new WrongUriException("url is null");
        }
    }

    /**
     * open browser
     *
     * if sdk version is over ice cream sandwich mr1, open chrome custom tab
     *
     * @param context Activity
     * @param uri Uri
     * @throws WrongUriException if the uri can not be opened
     */
    public static void openUrl(Context context, Uri uri) throws WrongUriException {

        try {
            // Custom tabs are used from API 16 on, and a plain view intent below that.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();

                customTabsIntent.launchUrl(context, uri);
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }

        } catch (Exception e) {
            // Any launch failure, such as no app to handle the uri, becomes WrongUriException.
            throw new WrongUriException("outlink : " + uri);
        }
    }
}
