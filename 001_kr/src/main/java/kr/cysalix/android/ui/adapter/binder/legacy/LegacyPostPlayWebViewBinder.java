/*
 * Shows a single WebView row and loads a fixed community page the first time a holder is bound.
 * Links whose host is the community host or one of its subdomains keep loading inside the view.
 * Any other link goes to Navigator.openUrl with the context given to the constructor. Each
 * holder's WebView is configured once at creation with JavaScript, DOM storage, a wide viewport
 * and an app prefix on the user agent. A chrome client set through setWebChromeClient is applied
 * at bind time, and on API 18 and lower the binder reports no rows.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderLegacyPostPlayWebViewBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.views.widgets.AdvanceWebView;
import kr.cysalix.android.utils.AppUtils;

/*
* 게시물 상세보기 중 Web 구간 UI  binding model
* */
public class LegacyPostPlayWebViewBinder extends DataBinder<LegacyPostPlayWebViewBinder.ViewHolder> {

    /**
     * Used here only to open links that leave the community host.
     */
    private final Context context;
    private static String TAG = LegacyPostPlayWebViewBinder.class.getSimpleName();
    /**
     * Optional; it is applied on each bind while set, so a client set after a holder was bound
     * takes effect at that holder's next bind.
     */
    private WebChromeClient webChromeClient;

    public LegacyPostPlayWebViewBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderLegacyPostPlayWebViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_holder_legacy_post_play_web_view, parent, false);

        AdvanceWebView webView = binding.webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // 자체 호스트는 웹뷰 안에서, 그 외는 외부로 연다
                String host = uri.getHost();
                // The dot in the suffix check makes "m.community.example" match while
                // "xcommunity.example" does not; a URL with no host, where getHost returns null,
                // is sent outside.
                if (host != null && (host.equals("community.example") || host.endsWith(".community.example"))) {
                    webView.loadUrl(url);
                    return false;
                } else {
                    // Returning true tells the WebView that the app handled this URL, so the view
                    // does not load it.
                    Navigator.openUrl(context, url);
                    return true;
                }
            }
        });

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = binding.webView.getSettings();
        if (settings != null) {

            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            // The app's user agent is put in front of the WebView's default string.
            settings.setUserAgentString(AppUtils.getUserAgent() + settings.getUserAgentString());
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);
        }

        // for dev : 내부 웹뷰에서 디버깅을 사용한다.
        if ((parent.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // This static switch applies to every WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        return new ViewHolder(binding);
    }


    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ViewHolderLegacyPostPlayWebViewBinding binding = holder.getBinding();
        if (binding.webView == null) return;
        // Only a view with no URL loads the start page, so rebinding a holder whose page is
        // already open does not reload it.
        if (TextUtils.isEmpty(binding.webView.getUrl())) {
            binding.webView.loadUrl("https://community.example/l?url=https://community.example/l?url=https://community.example/api/v1/chat-webview");
        }
        if (webChromeClient != null) {
            binding.webView.setWebChromeClient(webChromeClient);
        }
    }

    @Override
    public int getItemCount() {
        // The check is true on API 18 and lower, and the row is then left out by returning 0.
        if (isSupportVersion()) {
            return 0;
        }
        return 1;
    }

    private boolean isSupportVersion() {
        return Build.VERSION.SDK_INT <= 18;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {


    }

    public static class ViewHolder extends BinderViewHolder<ViewHolderLegacyPostPlayWebViewBinding> {
        ViewHolder(ViewHolderLegacyPostPlayWebViewBinding binding) {
            super(binding);
            binding.webView.requestFocus();
        }
    }
}
