package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemLectureFreepassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgvLectureFreePass;

  @Bindable
  protected LectureFreePass mFreepass;

  protected ItemLectureFreepassBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgvLectureFreePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvLectureFreePass = imgvLectureFreePass;
  }

  public abstract void setFreepass(@Nullable LectureFreePass freepass);

  @Nullable
  public LectureFreePass getFreepass() {
    return mFreepass;
  }

  @NonNull
  public static ItemLectureFreepassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureFreepassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureFreepassBinding>inflateInternal(inflater, R.layout.item_lecture_freepass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureFreepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureFreepassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureFreepassBinding>inflateInternal(inflater, R.layout.item_lecture_freepass, null, false, component);
  }

  public static ItemLectureFreepassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureFreepassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLectureFreepassBinding)bind(component, view, R.layout.item_lecture_freepass);
  }
}
