/*
 * Declares the typed holder for one comment row. It has a content text view and a circular profile
 * image, fixed at construction, and one bindable comment model. The subclass implements setComment
 * to store the model and schedule a rebind. getComment returns the last stored value.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionComment;

public abstract class ItemBoardQuestionCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CircleImageView imgvProfile;

  /**
   * Stays null until setComment runs.
   */
  @Bindable
  protected BoardQuestionComment mComment;

  protected ItemBoardQuestionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView content, CircleImageView imgvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgvProfile = imgvProfile;
  }

  public abstract void setComment(@Nullable BoardQuestionComment comment);

  @Nullable
  public BoardQuestionComment getComment() {
    return mComment;
  }
}
