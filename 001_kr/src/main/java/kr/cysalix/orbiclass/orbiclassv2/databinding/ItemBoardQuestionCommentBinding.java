package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionComment;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemBoardQuestionCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CircleImageView imgvProfile;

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

  @NonNull
  public static ItemBoardQuestionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardQuestionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardQuestionCommentBinding>inflateInternal(inflater, R.layout.item_board_question_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardQuestionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardQuestionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardQuestionCommentBinding>inflateInternal(inflater, R.layout.item_board_question_comment, null, false, component);
  }

  public static ItemBoardQuestionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardQuestionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoardQuestionCommentBinding)bind(component, view, R.layout.item_board_question_comment);
  }
}
