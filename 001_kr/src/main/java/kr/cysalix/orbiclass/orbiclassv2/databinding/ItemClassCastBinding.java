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

  @NonNull
  public static ItemClassCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassCastBinding>inflateInternal(inflater, R.layout.item_class_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassCastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassCastBinding)bind(component, view, R.layout.item_class_cast);
  }
}
