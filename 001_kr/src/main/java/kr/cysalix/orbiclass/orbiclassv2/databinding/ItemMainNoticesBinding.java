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
 * Typed view holder for item_main_notices.
 */
public abstract class ItemMainNoticesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView date;

  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainNotices mNotice;

  protected ItemMainNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.date = date;
  }

  public abstract void setNotice(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainNotices notice);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.main.MainNotices getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemMainNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainNoticesBinding>inflateInternal(inflater, R.layout.item_main_notices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainNoticesBinding)bind(component, view, R.layout.item_main_notices);
  }
}
