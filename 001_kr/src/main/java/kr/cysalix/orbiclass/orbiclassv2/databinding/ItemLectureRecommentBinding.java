package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemLectureRecommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgvLectureReCommentProfile;

  @Bindable
  protected LectureReComment mRecomment;

  protected ItemLectureRecommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imgvLectureReCommentProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvLectureReCommentProfile = imgvLectureReCommentProfile;
  }

  public abstract void setRecomment(@Nullable LectureReComment recomment);

  @Nullable
  public LectureReComment getRecomment() {
    return mRecomment;
  }

  @NonNull
  public static ItemLectureRecommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureRecommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureRecommentBinding>inflateInternal(inflater, R.layout.item_lecture_recomment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureRecommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureRecommentBinding>inflateInternal(inflater, R.layout.item_lecture_recomment, null, false, component);
  }

  public static ItemLectureRecommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureRecommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLectureRecommentBinding)bind(component, view, R.layout.item_lecture_recomment);
  }
}
