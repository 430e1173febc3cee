/*
 * Gives typed access to the feed screen's root CoordinatorLayout, its AppBarLayout, the
 * RelativeLayout content area and the included toolbar binding. The inflate methods build the
 * activity_feed layout, and the bind methods attach to a view already inflated from it; the
 * shorter overloads pass DataBindingUtil's default component. The protected constructor takes
 * every view from a subclass and makes this binding the container of the toolbar binding.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kr.cysalix.android.R;

public abstract class ActivityFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PartialDefaultToolbarBinding toolbarWrapper;

  protected ActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout content, CoordinatorLayout rootLayout,
      PartialDefaultToolbarBinding toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.rootLayout = rootLayout;
    this.toolbarWrapper = toolbarWrapper;
    // Registers this binding as the toolbar binding's container, so the toolbar's rebind requests
    // are handled through this binding.
    setContainedBinding(this.toolbarWrapper);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not yet part of any view
    // hierarchy.
    return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, R.layout.activity_feed, null, false, component);
  }

  public static ActivityFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_feed layout, because that layout id decides which
    // binding is created.
    return (ActivityFeedBinding)bind(component, view, R.layout.activity_feed);
  }
}
