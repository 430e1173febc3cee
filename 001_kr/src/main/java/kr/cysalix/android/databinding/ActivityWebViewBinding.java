/*
 * Declares the typed binding for the activity_web_view layout. It exposes the outer container, the
 * included navibar binding, a progress bar, the web view and the web view's container frame. The
 * static inflate and bind factories pass the layout id and a component to ViewDataBinding, and the
 * concrete implementation fills these fields from the mapped views. The navibar is registered as a
 * contained binding, so this binding manages the included layout along with its own.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityWebViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final PartialNavibarBinding navibar;

  @NonNull
  public final kr.cysalix.android.ui.views.widgets.AnimatableProgressBar progressBar;

  @NonNull
  public final kr.cysalix.android.ui.views.widgets.AdvanceWebView webView;

  @NonNull
  public final android.widget.FrameLayout webViewContainer;

  /**
   * The arguments follow the field order that the implementation class passes. Each one is stored
   * unchanged.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container, PartialNavibarBinding navibar,
      kr.cysalix.android.ui.views.widgets.AnimatableProgressBar progressBar,
      kr.cysalix.android.ui.views.widgets.AdvanceWebView webView,
      android.widget.FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navibar = navibar;
    // setContainedBinding links the included navibar binding to this one, so the parent becomes
    // responsible for its pending bindings.
    setContainedBinding(this.navibar);
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_web_view into root and attaches it only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, kr.cysalix.android.R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, and the layout
    // params of its root element are not applied.
    return androidx.databinding.ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, kr.cysalix.android.R.layout.activity_web_view, null, false, component);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_web_view layout.
    return (ActivityWebViewBinding)bind(component, view, kr.cysalix.android.R.layout.activity_web_view);
  }
}
