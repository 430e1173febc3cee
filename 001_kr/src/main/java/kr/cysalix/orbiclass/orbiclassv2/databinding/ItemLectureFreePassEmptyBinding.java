package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassEmpty;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemLectureFreePassEmptyBinding extends ViewDataBinding {
  @Bindable
  protected LectureFreePassEmpty mEmpty;

  protected ItemLectureFreePassEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmpty(@Nullable LectureFreePassEmpty empty);

  @Nullable
  public LectureFreePassEmpty getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static ItemLectureFreePassEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureFreePassEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureFreePassEmptyBinding>inflateInternal(inflater, R.layout.item_lecture_free_pass_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureFreePassEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureFreePassEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureFreePassEmptyBinding>inflateInternal(inflater, R.layout.item_lecture_free_pass_empty, null, false, component);
  }

  public static ItemLectureFreePassEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureFreePassEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLectureFreePassEmptyBinding)bind(component, view, R.layout.item_lecture_free_pass_empty);
  }
}
