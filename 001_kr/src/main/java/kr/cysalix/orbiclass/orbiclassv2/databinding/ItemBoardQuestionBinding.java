/*
 * Holds typed references to the views of the item_board_question layout and one bindable question
 * model. The views are the content, file, user name and write date text views, an IconTextView and
 * a circular profile image. All static inflate overloads reach inflateInternal with
 * R.layout.item_board_question, and the bind overloads resolve an existing view against the same
 * layout. The question is written through the abstract setQuestion and read by getQuestion.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion;

public abstract class ItemBoardQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView file;

  @NonNull
  public final IconTextView icon;

  @NonNull
  public final CircleImageView imgvProfile;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView writeDate;

  /**
   * Current question, null until setQuestion is called on the concrete binding.
   */
  @Bindable
  protected BoardQuestion mQuestion;

  protected ItemBoardQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, AppCompatTextView file, IconTextView icon,
      CircleImageView imgvProfile, AppCompatTextView userName, AppCompatTextView writeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.file = file;
    this.icon = icon;
    this.imgvProfile = imgvProfile;
    this.userName = userName;
    this.writeDate = writeDate;
  }

  /**
   * Only the setter is declared here; how the question reaches the views is left to the concrete
   * binding.
   */
  public abstract void setQuestion(@Nullable BoardQuestion question);

  @Nullable
  public BoardQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ItemBoardQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardQuestionBinding>inflateInternal(inflater, R.layout.item_board_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<ItemBoardQuestionBinding>inflateInternal(inflater, R.layout.item_board_question, null, false, component);
  }

  public static ItemBoardQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout.
    return (ItemBoardQuestionBinding)bind(component, view, R.layout.item_board_question);
  }
}
