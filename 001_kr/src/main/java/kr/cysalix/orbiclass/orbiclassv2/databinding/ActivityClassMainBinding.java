package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Typed view holder for activity_class_main.
 */
public abstract class ActivityClassMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icHomeSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  protected ActivityClassMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatImageView icHomeSearch,
      com.google.android.material.tabs.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.icHomeSearch = icHomeSearch;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityClassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassMainBinding>inflateInternal(inflater, R.layout.activity_class_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassMainBinding)bind(component, view, R.layout.activity_class_main);
  }
}
