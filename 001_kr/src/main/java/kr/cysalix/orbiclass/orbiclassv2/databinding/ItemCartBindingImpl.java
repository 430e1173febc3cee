/*
 * Fills a cart row from a cart item: the checkbox label shows the product name, and a private text
 * view in slot 8 shows the count. mapBindings gathers the root and eight views into a nine-slot
 * array. setCart stores the item, sets bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags, then writes both texts. The buttons and price views are passed to the
 * parent holder but not written here.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemCartBindingImpl extends ItemCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 5, the checkbox, and slot 8, the count view, are absent because they are found through
    // binding tags instead of ids.
    sViewsWithIds.put(R.id.btnDelete, 1);
    sViewsWithIds.put(R.id.btnDown, 2);
    sViewsWithIds.put(R.id.btnPayment, 3);
    sViewsWithIds.put(R.id.btnUp, 4);
    sViewsWithIds.put(R.id.originPrice, 6);
    sViewsWithIds.put(R.id.price, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Shows the cart count as text.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are nine slots: the root, the seven views for the parent, and the count view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkbox.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // The first pass runs with no cart set, so both texts start as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies inside the 0x3 mask, so an invalidation forces both texts to be rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The value is cast without a check; a value of another type for this id throws
    // ClassCastException.
    if (BR.cart == variableId) {
      setCart((kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCart(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem Cart) {
    // The item is stored before the flag is set, so the pending pass reads the new item.
    this.mCart = Cart;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cart);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked here, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once into a local; a setCart call during the pass sets bit 0x1 again for a
    // later pass.
    kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem cart = this.mCart;
    java.lang.String cartProductName = null;
    java.lang.String cartCount = null;
    // The count is turned into text with String.valueOf, so a count of 5 shows as "5"; a null cart
    // leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (cart != null) {
          // read cart.productName
          cartProductName = cart.getProductName();
        }
        if (cart != null) {
          // read cart.count
          cartCount = java.lang.String.valueOf(cart.getCount());
        }
    }
    // After setCart alone, 0x1 & 0x3 = 1, so the checkbox label and the count are both written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, cartProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cartCount);
    }
  }
  /* flag mapping
      flag 0 (0x1L): cart
      flag 1 (0x2L): null
  flag mapping end*/
}
