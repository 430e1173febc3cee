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
 * Typed view holder for item_teacher_recent_course.
 */
public abstract class ItemTeacherRecentCourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView date;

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

  @NonNull
  public static ItemTeacherRecentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherRecentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherRecentCourseBinding>inflateInternal(inflater, R.layout.item_teacher_recent_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherRecentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeacherRecentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherRecentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherRecentCourseBinding)bind(component, view, R.layout.item_teacher_recent_course);
  }
}
