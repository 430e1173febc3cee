/*
 * Prepares links for opening outside the app and opens them. getExtenralLink wraps http and https
 * URIs in a redirect URL on the API host, carrying the original address and a session value. The
 * openUrl overloads launch a Custom Tab, or a plain ACTION_VIEW intent on older platforms, and
 * turn any failure into WrongUriException.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;

public class LinkManager {

    private static final String TAG = LinkManager.class.getSimpleName();

    public static Uri getExtenralLink(Uri uri) {
        Uri extUri = uri;
        // web links are routed through the redirect endpoint together with the session state
        if (uri.getScheme().startsWith("http")) {
            String tok = ClassSessionUtils.INSTANCE.getSessionWebViewStorage();
            extUri = Uri.parse("https://" + ClassConstants.URL.INSTANCE.getAPI() + "/redir").buildUpon().appendQueryParameter("next",
                uri.toString()).appendQueryParameter("state", tok).build();
        }
        return extUri;
    }

    public static void openUrl(Context context, String url) throws WrongUriException {
        try {
            openUrl(context, Uri.parse(url));
        } catch (NullPointerException ne) {
            throw new WrongUriException("url is null");
        }

    }

    public static void openUrl(Context context, Uri uri) throws WrongUriException {
        try {
            // Custom Tabs are used from API 16 upward, since the check is strictly greater than
            // API 15.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                intent.launchUrl(context, uri);
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } catch (Exception e) {
            throw new WrongUriException("outlink : " + uri);
        }
    }


}
