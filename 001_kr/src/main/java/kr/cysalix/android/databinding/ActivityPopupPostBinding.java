/*
 * Abstract binding for activity_popup_post that holds final references to its seven views, from
 * the swipe-back container down to the comment text, with no bindable variables. Callers get an
 * instance through the inflate or bind factories. Every overload funnels into the data binding
 * runtime with R.layout.activity_popup_post and adds the default component when none is passed.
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

/**
 * The post page: a web view under a pull bar, with a comment bar below.
 */
public abstract class ActivityPopupPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commentText;

  /**
   * The container is the layout's root view, because the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final kr.cysalix.android.ui.views.widgets.SwipeBackLayout container;

  @NonNull
  public final android.widget.ImageView profileImage;

  @NonNull
  public final kr.cysalix.android.ui.views.widgets.AnimatableProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar pullProgressBar;

  @NonNull
  public final android.widget.FrameLayout pullProgressBarWrap;

  @NonNull
  public final kr.cysalix.android.ui.views.widgets.AdvanceWebView webView;

  /**
   * The parameters arrive in alphabetical order of their field names, not in layout order, and the
   * subclass casts each slot to the matching type.
   */
  protected ActivityPopupPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView commentText,
      @NonNull kr.cysalix.android.ui.views.widgets.SwipeBackLayout container,
      @NonNull android.widget.ImageView profileImage,
      @NonNull kr.cysalix.android.ui.views.widgets.AnimatableProgressBar progressBar,
      @NonNull android.widget.ProgressBar pullProgressBar,
      @NonNull android.widget.FrameLayout pullProgressBarWrap,
      @NonNull kr.cysalix.android.ui.views.widgets.AdvanceWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
    this.container = container;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.pullProgressBar = pullProgressBar;
    this.pullProgressBarWrap = pullProgressBarWrap;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPopupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPopupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopupPostBinding>inflateInternal(inflater, R.layout.activity_popup_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPopupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopupPostBinding>inflateInternal(inflater, R.layout.activity_popup_post, null, false, component);
  }

  @NonNull
  public static ActivityPopupPostBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPopupPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view, and the cast then
    // narrows the result.
    return (ActivityPopupPostBinding)bind(component, view, R.layout.activity_popup_post);
  }

}
