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

public abstract class ItemLectureFreepassHeaderBinding extends ViewDataBinding {
  protected ItemLectureFreepassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLectureFreepassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureFreepassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureFreepassHeaderBinding>inflateInternal(inflater, R.layout.item_lecture_freepass_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureFreepassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureFreepassHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureFreepassHeaderBinding>inflateInternal(inflater, R.layout.item_lecture_freepass_header, null, false, component);
  }

  public static ItemLectureFreepassHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureFreepassHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLectureFreepassHeaderBinding)bind(component, view, R.layout.item_lecture_freepass_header);
  }
}
