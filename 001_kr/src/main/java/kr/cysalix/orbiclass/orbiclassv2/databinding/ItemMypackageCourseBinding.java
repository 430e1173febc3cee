/*
 * Abstract holder for a course item in a package, exposing the addCourse button, the base
 * ConstraintLayout and the course image view along with the bound MyPackageCourse. setCourse is
 * left to a subclass that marks the binding dirty and schedules a rebind.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse;

public abstract class ItemMypackageCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCourse;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatImageView imgvMyPackageCourse;

  /**
   * Set by setCourse in the subclass and read there by executeBindings; it is null until the first
   * call.
   */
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
}
