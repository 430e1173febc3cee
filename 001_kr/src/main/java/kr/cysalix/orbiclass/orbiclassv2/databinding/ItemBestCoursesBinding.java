/*
 * Declares the typed holder for one best-course list row. It has six public final views fixed at
 * construction, plus two bindable variables: the course model and its position. Callers set both
 * through the abstract setters, which the subclass implements to mark bindings dirty and schedule
 * a rebind. The getters return the last stored values.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_best_courses.
 */
public abstract class ItemBestCoursesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout base;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgvBestCoursesProfile;

  /**
   * Receives the position as text; title, teacher and category receive the course's title, teacher
   * subject and category.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teacher;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView category;

  /**
   * Backing field for the course variable; while it is null the row's three course text views are
   * set to null.
   */
  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList.MainBestCourse mBestCourses;

  /**
   * Backing field for the rank number; it stays 0 until a position is set.
   */
  @Bindable
  protected int mCoursePosition;

  protected ItemBestCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout base,
      androidx.appcompat.widget.AppCompatImageView imgvBestCoursesProfile,
      androidx.appcompat.widget.AppCompatTextView rank,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView teacher,
      androidx.appcompat.widget.AppCompatTextView category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.imgvBestCoursesProfile = imgvBestCoursesProfile;
    this.rank = rank;
    this.title = title;
    this.teacher = teacher;
    this.category = category;
  }

  public abstract void setBestCourses(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList.MainBestCourse bestCourses);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList.MainBestCourse getBestCourses() {
    return mBestCourses;
  }

  /**
   * Takes a primitive int; setVariable unboxes an Integer before calling this, so that value must
   * be non-null.
   */
  public abstract void setCoursePosition(@Nullable int coursePosition);

  @Nullable
  public int getCoursePosition() {
    return mCoursePosition;
  }
}
