/*
 * Embeds a web page as one row. newViewHolder inflates a layout holding an AdvanceWebView and
 * configures it, bindViewHolder wires the toolbar tap and loads the link set through
 * setApplyWebViewLink, and getItemCount hides the row until a link exists. Every URL the page
 * tries to open is diverted to Navigator.openUrl with the context given at construction, instead
 * of loading inside the embedded view.
 */
package kr.cysalix.android.ui.adapter.binder.legacy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import kr.cysalix.android.R;
import kr.cysalix.android.databinding.ViewHolderLegacyApplyWebViewBinding;
import kr.cysalix.android.ui.adapter.base.DataBindAdapter;
import kr.cysalix.android.ui.adapter.base.DataBinder;
import kr.cysalix.android.ui.adapter.viewholder.BinderViewHolder;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.android.ui.views.widgets.AdvanceWebView;
import kr.cysalix.android.utils.AppUtils;

public class LegacyApplyWebViewBinder extends DataBinder<LegacyApplyWebViewBinder.ViewHolder> {

    private static String TAG = LegacyApplyWebViewBinder.class.getSimpleName();

    /**
     * Context used for every Navigator.openUrl call, both from links tapped in the page and from
     * the toolbar.
     */
    private final Context context;

    /**
     * Null until setApplyWebViewLink is called; while it is null the row count is zero, so the
     * adapter does not reach bindViewHolder with a null link.
     */
    private String applyWebViewLink;

    public LegacyApplyWebViewBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        ViewHolderLegacyApplyWebViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_holder_legacy_apply_web_view, parent, false);

        AdvanceWebView webView = binding.webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Navigator.openUrl(context, url);
                return true;
            }
        });
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = binding.webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            // The app's user agent is put in front of the WebView's default string, so the default
            // tokens are still sent.
            String userAgent = AppUtils.getUserAgent() + webSettings.getUserAgentString();
            webSettings.setUserAgentString(userAgent);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDomStorageEnabled(true);
        }

        return new ViewHolder(binding);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ViewHolderLegacyApplyWebViewBinding binding = holder.getBinding();

        if (binding.webView == null) {
            return;
        }

        binding.toolbar.setOnClickListener(v -> {
            Navigator.openUrl(context, "https://portal.example/l?url=https://apply.portal.example/");
        });

        // A WebView that already has a URL keeps its page on rebind, so scrolling the row back
        // into view does not reload it; a link changed later is loaded only into a holder whose
        // WebView is still empty.
        if (TextUtils.isEmpty(binding.webView.getUrl())) {
            binding.webView.loadUrl(applyWebViewLink);
        }

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    @Override
    public int getItemCount() {
        // No link means no row.
        if (applyWebViewLink == null) {
            return 0;
        }
        return 1;
    }

    public void setApplyWebViewLink(String link) {
        // Changes only the field; the new count and link apply the next time the adapter queries
        // and binds this binder.
        this.applyWebViewLink = link;
    }

    public static class ViewHolder extends BinderViewHolder<ViewHolderLegacyApplyWebViewBinding> {
        ViewHolder(ViewHolderLegacyApplyWebViewBinding binding) {
            super(binding);
        }
    }
}
