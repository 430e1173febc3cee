/*
 * Holds a typed reference to the AdvanceWebView in the view_holder_legacy_post_play_web_view
 * layout, and static factories that inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the one that takes it, so every path ends in ViewDataBinding.inflateInternal or
 * bind with the same layout resource. The layout declares no bindable variables, so the binding
 * only gives typed access to the view.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.views.widgets.AdvanceWebView;

public abstract class ViewHolderLegacyPostPlayWebViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete subclass maps for R.id.web_view, and
   * final after that.
   */
  @NonNull
  public final AdvanceWebView webView;

  protected ViewHolderLegacyPostPlayWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvanceWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ViewHolderLegacyPostPlayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyPostPlayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies LayoutParams; the caller remains
    // responsible for adding the view.
    return ViewDataBinding.<ViewHolderLegacyPostPlayWebViewBinding>inflateInternal(inflater, R.layout.view_holder_legacy_post_play_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLegacyPostPlayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyPostPlayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater ignores the layout_ attributes on the layout's root
    // element.
    return ViewDataBinding.<ViewHolderLegacyPostPlayWebViewBinding>inflateInternal(inflater, R.layout.view_holder_legacy_post_play_web_view, null, false, component);
  }

  public static ViewHolderLegacyPostPlayWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLegacyPostPlayWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout, because the lookup is keyed by the
    // layout resource passed here.
    return (ViewHolderLegacyPostPlayWebViewBinding)bind(component, view, R.layout.view_holder_legacy_post_play_web_view);
  }
}
