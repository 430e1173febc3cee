package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ActivityMypackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCourse;

  @NonNull
  public final AppCompatTextView layoutOffline;

  @NonNull
  public final RecyclerView recyclerMyPackage;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMypackageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddCourse, AppCompatTextView layoutOffline, RecyclerView recyclerMyPackage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCourse = btnAddCourse;
    this.layoutOffline = layoutOffline;
    this.recyclerMyPackage = recyclerMyPackage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMypackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMypackageBinding>inflateInternal(inflater, R.layout.activity_mypackage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMypackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMypackageBinding>inflateInternal(inflater, R.layout.activity_mypackage, null, false, component);
  }

  public static ActivityMypackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMypackageBinding)bind(component, view, R.layout.activity_mypackage);
  }
}
