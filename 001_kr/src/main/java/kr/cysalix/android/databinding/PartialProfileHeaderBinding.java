/*
 * Creates data bindings for the partial_profile_header layout; this type declares no view fields,
 * so callers reach the layout only through the base class's root. Each overload without a
 * component argument reads DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin passes R.layout.partial_profile_header to the ViewDataBinding helpers, which
 * build the concrete binding.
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
 * The profile header layout the data-binding mapper lists; no screen inflates it.
 */
public abstract class PartialProfileHeaderBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class, which sizes its per-field observer
   * slots from it.
   */
  protected PartialProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static PartialProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PartialProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialProfileHeaderBinding>inflateInternal(inflater, R.layout.partial_profile_header, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated detached, so its root gets no parent-derived
   * layout parameters until a caller adds it to a container.
   */
  @NonNull
  public static PartialProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static PartialProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialProfileHeaderBinding>inflateInternal(inflater, R.layout.partial_profile_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated partial_profile_header layout; the cast depends on
   * the returned binding being of this type.
   */
  @NonNull
  public static PartialProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static PartialProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialProfileHeaderBinding)bind(component, view, R.layout.partial_profile_header);
  }

}
