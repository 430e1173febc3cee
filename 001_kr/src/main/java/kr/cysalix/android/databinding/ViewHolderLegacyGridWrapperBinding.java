/*
 * Holds a typed reference to the single RecyclerView in the view_holder_legacy_grid_wrapper
 * layout, and static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or bind, using the same layout resource.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.android.R;

public abstract class ViewHolderLegacyGridWrapperBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete subclass maps for R.id.recycler_view,
   * and final after that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ViewHolderLegacyGridWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewHolderLegacyGridWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyGridWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the inflated root take LayoutParams suited
    // to that parent without being added to it, which is what RecyclerView view holders expect.
    return ViewDataBinding.<ViewHolderLegacyGridWrapperBinding>inflateInternal(inflater, R.layout.view_holder_legacy_grid_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLegacyGridWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyGridWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout_ attributes of the layout's root
    // element, so the parent-taking overload is preferable when the result goes into a ViewGroup.
    return ViewDataBinding.<ViewHolderLegacyGridWrapperBinding>inflateInternal(inflater, R.layout.view_holder_legacy_grid_wrapper, null, false, component);
  }

  public static ViewHolderLegacyGridWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLegacyGridWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, since the lookup is
    // keyed by the layout resource passed here.
    return (ViewHolderLegacyGridWrapperBinding)bind(component, view, R.layout.view_holder_legacy_grid_wrapper);
  }
}
