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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemMypackageCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCourse;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatImageView imgvMyPackageCourse;

  @Bindable
  protected MyPackageCourse mCourse;

  protected ItemMypackageCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addCourse, ConstraintLayout base, AppCompatImageView imgvMyPackageCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCourse = addCourse;
    this.base = base;
    this.imgvMyPackageCourse = imgvMyPackageCourse;
  }

  public abstract void setCourse(@Nullable MyPackageCourse course);

  @Nullable
  public MyPackageCourse getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemMypackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMypackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMypackageCourseBinding>inflateInternal(inflater, R.layout.item_mypackage_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMypackageCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMypackageCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMypackageCourseBinding>inflateInternal(inflater, R.layout.item_mypackage_course, null, false, component);
  }

  public static ItemMypackageCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMypackageCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMypackageCourseBinding)bind(component, view, R.layout.item_mypackage_course);
  }
}
