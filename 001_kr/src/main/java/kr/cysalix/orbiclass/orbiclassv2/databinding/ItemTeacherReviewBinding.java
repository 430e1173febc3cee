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
 * Typed view holder for item_teacher_review.
 */
public abstract class ItemTeacherReviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgvTeacherReviewProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teacherName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView content;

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

  @NonNull
  public static ItemTeacherReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherReviewBinding>inflateInternal(inflater, R.layout.item_teacher_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeacherReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherReviewBinding)bind(component, view, R.layout.item_teacher_review);
  }
}
