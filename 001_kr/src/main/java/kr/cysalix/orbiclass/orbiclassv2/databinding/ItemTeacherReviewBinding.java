/*
 * Typed handle for a teacher review row. It holds a profile image view, three text views for the
 * teacher, the user and the review text, and the review object they show. The subclass implements
 * setTeacherReview. getTeacherReview returns the stored review, or null before one is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_teacher_review.
 */
public abstract class ItemTeacherReviewBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this image view, so whatever fills it must do so directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgvTeacherReviewProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teacherName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView content;

  /**
   * Read by executeBindings to fill all three text views in one pass.
   */
  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList.MainTeacherReview mTeacherReview;

  protected ItemTeacherReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgvTeacherReviewProfile,
      androidx.appcompat.widget.AppCompatTextView teacherName,
      androidx.appcompat.widget.AppCompatTextView userName,
      androidx.appcompat.widget.AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvTeacherReviewProfile = imgvTeacherReviewProfile;
    this.teacherName = teacherName;
    this.userName = userName;
    this.content = content;
  }

  public abstract void setTeacherReview(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList.MainTeacherReview teacherReview);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList.MainTeacherReview getTeacherReview() {
    return mTeacherReview;
  }
}
