/*
 * Abstract binding for activity_setting that holds the app bar and an included toolbar binding,
 * plus a bindable SettingActivity handler variable. The constructor registers the included toolbar
 * binding as contained. The inflate and bind overloads all go through the data binding runtime
 * with R.layout.activity_setting and default the component when none is passed.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

/**
 * The settings screen: an app bar holding the default toolbar.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * The included layout is held as its own binding rather than as a plain view.
   */
  @NonNull
  public final PartialDefaultToolbarBinding toolbarWrapper;

  /**
   * Stores a SettingActivity as the layout's handler, and it stays null until the subclass's
   * setHandler sets it.
   */
  @Bindable
  protected kr.cysalix.android.ui.activities.SettingActivity mHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout, @NonNull PartialDefaultToolbarBinding toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbarWrapper = toolbarWrapper;
    // Links the included toolbar binding to this one, so the data binding runtime treats it as
    // part of this binding.
    setContainedBinding(this.toolbarWrapper);
  }

  public abstract void setHandler(@Nullable kr.cysalix.android.ui.activities.SettingActivity handler);

  @Nullable
  public kr.cysalix.android.ui.activities.SettingActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps an existing activity_setting view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

}
