/*
 * Gives typed access to a layout that pairs a header text with an AdvanceWebView, both held in
 * public final fields. Instances come from inflate or from bind, which hand the work to the data
 * binding library.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

/**
 * Binding of view_holder_legacy_apply_web_view.
 */
public abstract class ViewHolderLegacyApplyWebViewBinding extends ViewDataBinding {
    /**
     * Although it is named toolbar, this field is typed as a TextView, not a Toolbar widget.
     */
    @NonNull
    public final android.widget.TextView toolbar;
    @NonNull
    public final kr.cysalix.android.ui.views.widgets.AdvanceWebView webView;

    /**
     * Stores the text and web view that the subclass has located, in that order.
     */
    protected ViewHolderLegacyApplyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView toolbar, kr.cysalix.android.ui.views.widgets.AdvanceWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ViewHolderLegacyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderLegacyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns an instance of the concrete subclass that the library creates for
        // view_holder_legacy_apply_web_view.
        return ViewDataBinding.<ViewHolderLegacyApplyWebViewBinding>inflateInternal(inflater, R.layout.view_holder_legacy_apply_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderLegacyApplyWebViewBinding bind(@NonNull View view) {
        return (ViewHolderLegacyApplyWebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_legacy_apply_web_view);
    }
}
