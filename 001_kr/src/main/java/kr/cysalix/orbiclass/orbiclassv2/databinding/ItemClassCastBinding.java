/*
 * Holds the views of a class-cast list row together with the MainClassCast item bound to it. A
 * concrete subclass passes the root container and three text views up through the protected
 * constructor. It also implements setClassCast, which stores the item in mClassCast, and
 * getClassCast reads that field back.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_class_cast.
 */
public abstract class ItemClassCastBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout base;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView date;

  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList.MainClassCast mClassCast;

  protected ItemClassCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout base,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView userName,
      androidx.appcompat.widget.AppCompatTextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.title = title;
    this.userName = userName;
    this.date = date;
  }

  public abstract void setClassCast(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList.MainClassCast classCast);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList.MainClassCast getClassCast() {
    return mClassCast;
  }
}
