/*
 * Abstract binding for the grid wrapper layout that exposes its RecyclerView and sends every
 * inflate and bind overload to the same layout resource. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated counterparts.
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

public abstract class ViewHolderPostOotdGridWrapperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the RecyclerView already located in the inflated layout; the concrete subclass takes
   * it from its slot array.
   */
  protected ViewHolderPostOotdGridWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewHolderPostOotdGridWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPostOotdGridWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewHolderPostOotdGridWrapperBinding>inflateInternal(inflater, R.layout.view_holder_post_ootd_grid_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPostOotdGridWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPostOotdGridWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must attach the root
    // view itself.
    return ViewDataBinding.<ViewHolderPostOotdGridWrapperBinding>inflateInternal(inflater, R.layout.view_holder_post_ootd_grid_wrapper, null, false, component);
  }

  public static ViewHolderPostOotdGridWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPostOotdGridWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects bind to return this
    // layout's binding.
    return (ViewHolderPostOotdGridWrapperBinding)bind(component, view, R.layout.view_holder_post_ootd_grid_wrapper);
  }
}
