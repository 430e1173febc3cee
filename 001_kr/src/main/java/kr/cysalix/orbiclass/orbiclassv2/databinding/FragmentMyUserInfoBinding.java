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

  @NonNull
  public static FragmentMyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyUserInfoBinding>inflateInternal(inflater, R.layout.fragment_my_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyUserInfoBinding)bind(component, view, R.layout.fragment_my_user_info);
  }
}
