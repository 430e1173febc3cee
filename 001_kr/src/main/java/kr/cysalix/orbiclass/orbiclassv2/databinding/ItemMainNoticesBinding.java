/*
 * Abstract holder for a notice list item, keeping its title and date text views and the bound
 * MainNotices. setNotice is left to a subclass that marks the binding dirty and schedules the view
 * update.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_main_notices.
 */
public abstract class ItemMainNoticesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView date;

  /**
   * Bindable model read by the subclass's executeBindings; when it is null, both text views get
   * null text.
   */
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
}
