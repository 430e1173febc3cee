/*
 * Abstract holder for an order-book item, exposing its base ConstraintLayout, the bookPrice and
 * bookTitle text views and a check box alongside the bound OrderBook. Only setOrderBook is
 * abstract. The getter simply returns the stored model, which is null until a subclass's setter
 * assigns it.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader.OrderBook;

public abstract class ItemOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatTextView bookPrice;

  @NonNull
  public final AppCompatTextView bookTitle;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Protected so the implementing subclass can assign it inside setOrderBook.
   */
  @Bindable
  protected OrderBook mOrderBook;

  protected ItemOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout base, AppCompatTextView bookPrice, AppCompatTextView bookTitle, AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.bookPrice = bookPrice;
    this.bookTitle = bookTitle;
    this.checkBox = checkBox;
  }

  public abstract void setOrderBook(@Nullable OrderBook orderBook);

  @Nullable
  public OrderBook getOrderBook() {
    return mOrderBook;
  }
}
