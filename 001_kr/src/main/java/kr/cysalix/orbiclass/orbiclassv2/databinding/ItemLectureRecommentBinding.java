/*
 * Abstract binding for a reply row. It keeps the circular profile image view passed to the
 * constructor and the LectureReComment item. The subclass stores that item in mRecomment through
 * setRecomment, and getRecomment returns it.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment;

public abstract class ItemLectureRecommentBinding extends ViewDataBinding {
  /**
   * Public and final; the subclass's executeBindings writes only the text views, never this one.
   */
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
}
