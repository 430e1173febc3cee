package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllPay;

  @NonNull
  public final AppCompatButton btnSelectedPay;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final AppCompatTextView totalCount;

  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAllPay, AppCompatButton btnSelectedPay, RecyclerView recyclerCart, AppCompatTextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPay = btnAllPay;
    this.btnSelectedPay = btnSelectedPay;
    this.recyclerCart = recyclerCart;
    this.totalCount = totalCount;
  }
}
