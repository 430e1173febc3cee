/*
 * Typed entry points for the fragment_loading_empty layout, which exposes no views or variables.
 * The overloads without a component fill in DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.fragment_loading_empty and cast the result to this type.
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
 * A full-screen loading overlay.
 */
public abstract class FragmentLoadingEmptyBinding extends ViewDataBinding {
  /**
   * With no views or variables to store, only the parent state is set up.
   */
  protected FragmentLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and inflates into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_loading_empty, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoadingEmptyBinding>inflateInternal(inflater, R.layout.fragment_loading_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentLoadingEmptyBinding>inflateInternal(inflater, R.layout.fragment_loading_empty, null, false, component);
  }

  @NonNull
  public static FragmentLoadingEmptyBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_loading_empty, since the result is cast to this type.
    return (FragmentLoadingEmptyBinding)bind(component, view, R.layout.fragment_loading_empty);
  }

}
