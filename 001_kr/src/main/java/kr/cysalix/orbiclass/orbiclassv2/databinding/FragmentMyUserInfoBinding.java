/*
 * Holds fixed, typed references to the user info screen's profile image, nickname text, order
 * history text and profile edit text, passed once by a subclass through the protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for fragment_my_user_info.
 */
public abstract class FragmentMyUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgvProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nickname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView orderHistory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileEdit;

  /**
   * The last three parameters are all AppCompatTextView, so passing them in the wrong order
   * compiles but fills the wrong fields; keep the order nickname, orderHistory, profileEdit.
   */
  protected FragmentMyUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgvProfile,
      androidx.appcompat.widget.AppCompatTextView nickname,
      androidx.appcompat.widget.AppCompatTextView orderHistory,
      androidx.appcompat.widget.AppCompatTextView profileEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvProfile = imgvProfile;
    this.nickname = nickname;
    this.orderHistory = orderHistory;
    this.profileEdit = profileEdit;
  }
}
