/*
 * Declares the typed binding for the activity_tag_list layout, with its app bar, recycler view,
 * toolbar and toolbar title as final fields. The static inflate and bind factories resolve a
 * DataBindingComponent, or use the default one, and then delegate to ViewDataBinding with this
 * layout's resource id. The concrete instance, whose fields are filled from the mapped views, is
 * produced there and cast to this type.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityTagListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitleText;

  /**
   * Only stores the views given by the implementation class. This layout has no included bindings,
   * so nothing is registered with setContainedBinding.
   */
  protected ActivityTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitleText = toolbarTitleText;
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_tag_list into root and attaches the result only when
    // attachToRoot is true. The returned binding is typed by the explicit type argument.
    return androidx.databinding.ViewDataBinding.<ActivityTagListBinding>inflateInternal(inflater, kr.cysalix.android.R.layout.activity_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater ignores the layout params
    // of the layout's root element.
    return androidx.databinding.ViewDataBinding.<ActivityTagListBinding>inflateInternal(inflater, kr.cysalix.android.R.layout.activity_tag_list, null, false, component);
  }

  @NonNull
  public static ActivityTagListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the activity_tag_list layout id. The cast assumes the
    // view is the root of that layout.
    return (ActivityTagListBinding)bind(component, view, kr.cysalix.android.R.layout.activity_tag_list);
  }
}
