/*
 * Abstract holder for an FAQ list item. It keeps the single title text view and the bound MainFAQ,
 * and leaves setFaq to a subclass that records the change and schedules a rebind.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_main_faq.
 */
public abstract class ItemMainFaqBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Read by the subclass's executeBindings. The getter returns it as stored, without touching the
   * views.
   */
  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ mFaq;

  protected ItemMainFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setFaq(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ faq);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ getFaq() {
    return mFaq;
  }
}
