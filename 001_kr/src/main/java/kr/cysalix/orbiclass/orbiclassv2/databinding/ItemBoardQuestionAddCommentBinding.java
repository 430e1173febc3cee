/*
 * Exposes the write-comment button of the item_board_question_add_comment layout and holds one
 * bindable question model. Static factories inflate that layout or attach to an existing view, and
 * both key on R.layout.item_board_question_add_comment. The question is written through the
 * abstract setQuestion and returned by getQuestion.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestionAddComment;

public abstract class ItemBoardQuestionAddCommentBinding extends ViewDataBinding {
  /**
   * The only public view; no handler is set on it here or in the concrete binding.
   */
  @NonNull
  public final AppCompatButton btnWriteComment;

  /**
   * Stored model; the concrete binding never reads it when binding, so it only travels with the
   * row.
   */
  @Bindable
  protected BoardQuestionAddComment mQuestion;

  protected ItemBoardQuestionAddCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnWriteComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriteComment = btnWriteComment;
  }

  public abstract void setQuestion(@Nullable BoardQuestionAddComment question);

  @Nullable
  public BoardQuestionAddComment getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ItemBoardQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardQuestionAddCommentBinding>inflateInternal(inflater, R.layout.item_board_question_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardQuestionAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root; the caller decides where to add it.
    return ViewDataBinding.<ItemBoardQuestionAddCommentBinding>inflateInternal(inflater, R.layout.item_board_question_add_comment, null, false, component);
  }

  public static ItemBoardQuestionAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardQuestionAddCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of creating one.
    return (ItemBoardQuestionAddCommentBinding)bind(component, view, R.layout.item_board_question_add_comment);
  }
}
