/*
 * Abstract holder for a package list item, exposing the base ConstraintLayout, the package image
 * view and the bound MyPackage. setMyPackage is implemented by a subclass that flags the change
 * and requests a rebind.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage;

public abstract class ItemMypackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatImageView imgvMyPackage;

  /**
   * Holds the model last passed to setMyPackage, or null before any call.
   */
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
}
