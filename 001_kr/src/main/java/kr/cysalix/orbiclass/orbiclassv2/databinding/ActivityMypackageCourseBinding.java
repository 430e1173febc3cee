package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ActivityMypackageCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerMyPackageCourse;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMypackageCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout empty, RecyclerView recyclerMyPackageCourse, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerMyPackageCourse = recyclerMyPackageCourse;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMypackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMypackageCourseBinding>inflateInternal(inflater, R.layout.activity_mypackage_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMypackageCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMypackageCourseBinding>inflateInternal(inflater, R.layout.activity_mypackage_course, null, false, component);
  }

  public static ActivityMypackageCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypackageCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMypackageCourseBinding)bind(component, view, R.layout.activity_mypackage_course);
  }
}
