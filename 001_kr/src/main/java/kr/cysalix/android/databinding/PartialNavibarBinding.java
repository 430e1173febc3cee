/*
 * Gives typed access to the five views of partial_navibar and creates bindings for that layout.
 * The public inflate and bind overloads fill in DataBindingUtil's default component and forward to
 * deprecated overloads that take one explicitly. Those overloads pass R.layout.partial_navibar to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and are set once
 * by the constructor a subclass calls.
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
 * The web view's bottom bar: back, forward, home and reload.
 */
public abstract class PartialNavibarBinding extends ViewDataBinding {
  /**
   * Typed as the project's BackwardImageView, so the layout must declare that class at
   * back_button.
   */
  @NonNull
  public final kr.cysalix.android.ui.views.widgets.BackwardImageView backButton;

  /**
   * Typed as the project's ForwardImageView, so the layout must declare that class at
   * forward_button.
   */
  @NonNull
  public final kr.cysalix.android.ui.views.widgets.ForwardImageView forwardButton;

  @NonNull
  public final android.widget.TextView menuHome;

  @NonNull
  public final android.widget.TextView menuReload;

  /**
   * The implementation reads it from slot 0, so this field is the layout's root view.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Parameters are in field-name order, with the root last, not in layout order.
   */
  protected PartialNavibarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull kr.cysalix.android.ui.views.widgets.BackwardImageView backButton,
      @NonNull kr.cysalix.android.ui.views.widgets.ForwardImageView forwardButton,
      @NonNull android.widget.TextView menuHome,
      @NonNull android.widget.TextView menuReload,
      @NonNull android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.menuHome = menuHome;
    this.menuReload = menuReload;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PartialNavibarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PartialNavibarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding attached to the new tree.
    return ViewDataBinding.<PartialNavibarBinding>inflateInternal(inflater, R.layout.partial_navibar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialNavibarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static PartialNavibarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialNavibarBinding>inflateInternal(inflater, R.layout.partial_navibar, null, false, component);
  }

  @NonNull
  public static PartialNavibarBinding bind(@NonNull View view) {
    // Expects a view whose tree came from partial_navibar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static PartialNavibarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast narrows it to this binding.
    return (PartialNavibarBinding)bind(component, view, R.layout.partial_navibar);
  }

}
