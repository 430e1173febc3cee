/*
 * Holds typed references to the base container and number text view of the item_board_notice
 * layout, plus one bindable notice model. It also offers static factories that inflate that layout
 * or attach to an existing view. All inflate overloads route to inflateInternal with
 * R.layout.item_board_notice. The notice is written only through the abstract setNotice and read
 * back by getNotice.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice;

public abstract class ItemBoardNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatTextView number;

  /**
   * Notice currently shown; the concrete binding also fills text views that have no public field
   * here, so this model drives more than number.
   */
  @Bindable
  protected BoardNotice mNotice;

  protected ItemBoardNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout base, AppCompatTextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.number = number;
  }

  public abstract void setNotice(@Nullable BoardNotice notice);

  @Nullable
  public BoardNotice getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemBoardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardNoticeBinding>inflateInternal(inflater, R.layout.item_board_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root comes back detached for the caller to
    // place.
    return ViewDataBinding.<ItemBoardNoticeBinding>inflateInternal(inflater, R.layout.item_board_notice, null, false, component);
  }

  public static ItemBoardNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout rather than inflating a new
    // one.
    return (ItemBoardNoticeBinding)bind(component, view, R.layout.item_board_notice);
  }
}
