/*
 * Typed handle for a recent-course row with two text views, title and date, and the course object
 * they display. The subclass implements setCourse. getCourse returns the last stored course, or
 * null before any was set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_teacher_recent_course.
 */
public abstract class ItemTeacherRecentCourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView date;

  /**
   * Written by setCourse and read once per pass by executeBindings to fill both text views.
   */
  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse mCourse;

  protected ItemTeacherRecentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.date = date;
  }

  public abstract void setCourse(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse course);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse getCourse() {
    return mCourse;
  }
}
