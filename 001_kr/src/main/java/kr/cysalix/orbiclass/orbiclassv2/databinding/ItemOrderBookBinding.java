package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader.OrderBook;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatTextView bookPrice;

  @NonNull
  public final AppCompatTextView bookTitle;

  @NonNull
  public final AppCompatCheckBox checkBox;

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

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBookBinding>inflateInternal(inflater, R.layout.item_order_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBookBinding>inflateInternal(inflater, R.layout.item_order_book, null, false, component);
  }

  public static ItemOrderBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBookBinding)bind(component, view, R.layout.item_order_book);
  }
}
