/*
 * Declares the typed holder for one cart row. It has four buttons, a checkbox and two price text
 * views, fixed at construction and exposed as public final fields, plus one bindable cart item.
 * The subclass implements setCart to store the item and schedule a rebind. getCart returns the
 * last stored item, or null if none was stored.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnDown;

  @NonNull
  public final AppCompatButton btnPayment;

  @NonNull
  public final AppCompatButton btnUp;

  /**
   * Its text is the product name, which the subclass writes whenever the cart item changes.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Backing field for the cart variable; it is null until setCart runs, which leaves the row's
   * texts null.
   */
  @Bindable
  protected CartItem mCart;

  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDelete, AppCompatButton btnDown, AppCompatButton btnPayment, AppCompatButton btnUp, AppCompatCheckBox checkbox, AppCompatTextView originPrice, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDown = btnDown;
    this.btnPayment = btnPayment;
    this.btnUp = btnUp;
    this.checkbox = checkbox;
    this.originPrice = originPrice;
    this.price = price;
  }

  public abstract void setCart(@Nullable CartItem cart);

  @Nullable
  public CartItem getCart() {
    return mCart;
  }
}
