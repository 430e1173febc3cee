/*
 * Declares the typed holder for one best-package row. It has six public final views fixed at
 * construction, including a line view beside the original price, and one bindable package model.
 * The subclass implements setBestPackage to store the model and schedule a rebind. getBestPackage
 * returns whatever was last stored, or null if nothing was.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_best_packages.
 */
public abstract class ItemBestPackagesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout base;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgvBestPackage;

  /**
   * This is the only view the subclass fills from the model; it shows the package title.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView origPrice;

  @NonNull
  public final android.view.View lineOrigPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unitPrice;

  /**
   * Backing field for the package variable; it is null until set, which makes the title text null.
   */
  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList.MainBestPackage mBestPackage;

  protected ItemBestPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout base,
      androidx.appcompat.widget.AppCompatImageView imgvBestPackage,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView origPrice,
      android.view.View lineOrigPrice,
      androidx.appcompat.widget.AppCompatTextView unitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.imgvBestPackage = imgvBestPackage;
    this.title = title;
    this.origPrice = origPrice;
    this.lineOrigPrice = lineOrigPrice;
    this.unitPrice = unitPrice;
  }

  public abstract void setBestPackage(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList.MainBestPackage bestPackage);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList.MainBestPackage getBestPackage() {
    return mBestPackage;
  }
}
