/*
 * Routes each link the WebView tries to open by its URI_LINK category. Intent and app links launch
 * other apps, mail and phone links open the system chooser or dialer, external links leave through
 * LinkManager, in-app categories go to Navigator, and internal links stay in the WebView.
 * Returning true tells the WebView the link was consumed, and false lets it load the page itself.
 * Subclasses supply loadUrl, which app links use for their fallback address.
 */
package kr.cysalix.android.ui.views.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import java.net.URISyntaxException;

import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.WrongUriException;
import kr.cysalix.android.ui.managers.LinkManager;
import kr.cysalix.android.ui.model.URI_LINK;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.utils.AppUtils;
import kr.cysalix.android.utils.LogUtils;

public abstract class WebViewOrbiClient extends SSLTolerentWebViewClient {

	private static final String TAG = WebViewOrbiClient.class.getSimpleName();
	private final Activity activity;

	public WebViewOrbiClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return shouldOverride(view, url);
	}

	private boolean shouldOverride(WebView webView, String url) {
		Uri parsedUri = Uri.parse(url);
		// This is reset on every navigation, so multiple windows stay enabled only while the
		// INTERNAL case below turns them back on for its one host.
		webView.getSettings().setSupportMultipleWindows(false);
		switch (URI_LINK.getLinkType(parsedUri)) {
			case INTENT:
				return handleIntentScheme(url);
			case APP: {
				return handleAppScheme(parsedUri);
			}
			case MAIL_TO: {
				Intent mailIntent = new Intent(Intent.ACTION_SENDTO, parsedUri);
				activity.startActivity(Intent.createChooser(mailIntent, "Choose App"));
				return true;
			}
			case TEL: {
				Intent dialIntent = new Intent(Intent.ACTION_DIAL, parsedUri);
				try {
					activity.startActivity(dialIntent);
				} catch (ActivityNotFoundException e) {
					LogUtils.e(TAG, "tel : " + parsedUri, e);
				}
				return true;
			}
			case INTERNAL: {
				// 이 호스트에서만 여러 창(window.open) 지원을 켬
				String host = parsedUri.getHost();
				if ("login.service.example".equals(host)) {
					webView.getSettings().setSupportMultipleWindows(true);
				}
			}
			// Internal links reach this false whatever their host, so the WebView loads them in
			// place.
			return false;
			case EXTERNAL: {
				Uri outLink = LinkManager.getExtenralLink(parsedUri);
				try {
					LinkManager.openUrl(activity, outLink);
				} catch (WrongUriException e) {
					LogUtils.e(TAG, "outlink : " + outLink, e);
					Toast.makeText(activity, "잘못된 링크 입니다", Toast.LENGTH_LONG).show();
				}
				return true;
			}
			case VIDEO:
				// Video links are consumed with no action and end at the final return true.
				break;
			case ORBI_MAIN:
			case ORBI_LIST:
			case ORBI_POST:
			case ORBI_SCHEME:
				Navigator.openUrl(activity, url);
				break;
			default:
				return false;
		}
		return true;
	}

	private boolean handleIntentScheme(String url) {
		Intent intent = null;
		try {
			intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			// An intent URI that can't be parsed is handed back to the WebView to load.
			return false;
		}
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		// With the component and selector cleared and the browsable category added, the system
		// matches the intent by action, data and category alone.
		intent.setComponent(null);
		intent.setSelector(null);
		if (intent != null) {
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// When no installed app takes the intent, the user is offered the Play Store page
				// for the package the intent names.
				final Intent marketIntent = AppUtils.createPlaystoreIntent(intent.getPackage());

				new AlertDialog.Builder(activity)
					.setCancelable(false)
					.setMessage("서비스를 이용하시려면 Play 스토어에서 앱을 설치하신 뒤 다시 시도해주세요.")
					.setPositiveButton("설치", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							activity.startActivity(marketIntent);
						}
					})
					.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.cancel();
						}
					}).create().show();

			}
		}
		return true;
	}

	private boolean handleAppScheme(Uri uri) {
		// The host is read as the target package name, and a link with no host is left to the
		// WebView.
		String packageName = uri.getHost();

		if (packageName == null) {
			return false;
		}

		Intent intent;
		// A bare app link launches the package's main entry, while one with a path is sent as a
		// view intent for the whole URI.
		if (uri.getPath() == null || uri.getPath().equals("")) {
			intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
		} else {
			intent = new Intent(Intent.ACTION_VIEW, uri);
		}

		// 앱 실행
		if (intent != null && intent.resolveActivity(activity.getPackageManager()) != null) {
			// Activity Call
			activity.startActivity(intent);
		} else {
			// fallback url open
			String fallback = uri.getQueryParameter("fallback");
			if (fallback != null) {
				// With neither a resolvable app nor a fallback parameter, the link is still
				// consumed and nothing opens.
				loadUrl(fallback);
			}
		}
		return true;
	}

	public abstract void loadUrl(String url);

}
