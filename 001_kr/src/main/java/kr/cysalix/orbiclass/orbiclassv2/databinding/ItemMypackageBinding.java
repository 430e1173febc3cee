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
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemMypackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatImageView imgvMyPackage;

  @Bindable
  protected MyPackage mMyPackage;

  protected ItemMypackageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout base, AppCompatImageView imgvMyPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.imgvMyPackage = imgvMyPackage;
  }

  public abstract void setMyPackage(@Nullable MyPackage myPackage);

  @Nullable
  public MyPackage getMyPackage() {
    return mMyPackage;
  }

  @NonNull
  public static ItemMypackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMypackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMypackageBinding>inflateInternal(inflater, R.layout.item_mypackage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMypackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMypackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMypackageBinding>inflateInternal(inflater, R.layout.item_mypackage, null, false, component);
  }

  public static ItemMypackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMypackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMypackageBinding)bind(component, view, R.layout.item_mypackage);
  }
}
