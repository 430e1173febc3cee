/*
 * Holds direct references to the four views of the profile tab layout, two labels and two line
 * views, and offers the static entry points that create a binding for it. Each inflate overload
 * without a component argument fetches the default component and forwards to its deprecated twin.
 * That twin inflates R.layout.view_holder_profile_tab through the data binding library, and the
 * two bind methods follow the same pattern for a view that is already inflated. The subclass fills
 * the final view fields once in the constructor, and they never change afterward.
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
 * The profile's two tabs, each with an underline.
 */
public abstract class ViewHolderProfileTabBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View lineProfileTabActive;

  @NonNull
  public final android.view.View lineProfileTabDuckHistory;

  @NonNull
  public final android.widget.TextView txtvProfileTabActive;

  @NonNull
  public final android.widget.TextView txtvProfileTabDuckHistory;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes to
   * ViewDataBinding unchanged.
   */
  protected ViewHolderProfileTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.view.View lineProfileTabActive,
      @NonNull android.view.View lineProfileTabDuckHistory,
      @NonNull android.widget.TextView txtvProfileTabActive,
      @NonNull android.widget.TextView txtvProfileTabDuckHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineProfileTabActive = lineProfileTabActive;
    this.lineProfileTabDuckHistory = lineProfileTabDuckHistory;
    this.txtvProfileTabActive = txtvProfileTabActive;
    this.txtvProfileTabDuckHistory = txtvProfileTabDuckHistory;
  }

  @NonNull
  public static ViewHolderProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<ViewHolderProfileTabBinding>inflateInternal(inflater, R.layout.view_holder_profile_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes have no container to be resolved against
    // and the view comes back unattached.
    return ViewDataBinding.<ViewHolderProfileTabBinding>inflateInternal(inflater, R.layout.view_holder_profile_tab, null, false, component);
  }

  @NonNull
  public static ViewHolderProfileTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderProfileTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view; the result is
    // cast to this type.
    return (ViewHolderProfileTabBinding)bind(component, view, R.layout.view_holder_profile_tab);
  }

}
