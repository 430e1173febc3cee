/*
 * Holds the views of a best-course row, namely the index and title text views, plus a bindable
 * TeacherBestCourse that subclasses set through setCourse. Every static inflate and bind helper
 * targets R.layout.item_teacher_best_course. Some inflate the layout and others wrap a view that
 * is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourse;

public abstract class ItemTeacherBestCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView index;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Read back unchanged by getCourse, and null until setCourse is called.
   */
  @Bindable
  protected TeacherBestCourse mCourse;

  /**
   * Parameter order matters: index comes before title, and both are text views, so swapping them
   * would still compile.
   */
  protected ItemTeacherBestCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView index, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.title = title;
  }

  public abstract void setCourse(@Nullable TeacherBestCourse course);

  @Nullable
  public TeacherBestCourse getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemTeacherBestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherBestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherBestCourseBinding>inflateInternal(inflater, R.layout.item_teacher_best_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherBestCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherBestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached and without parent layout
    // params.
    return ViewDataBinding.<ItemTeacherBestCourseBinding>inflateInternal(inflater, R.layout.item_teacher_best_course, null, false, component);
  }

  public static ItemTeacherBestCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherBestCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_teacher_best_course instead of inflating a new one,
    // and casts the result to this type.
    return (ItemTeacherBestCourseBinding)bind(component, view, R.layout.item_teacher_best_course);
  }
}
