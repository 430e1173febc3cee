/*
 * Binds an order-book item's price and title into two text views of a row layout, with change
 * tracking from the Android data binding base class. A dirty-flag bitmask links the setter,
 * invalidateAll and executeBindings. setOrderBook and invalidateAll mark bits and request a
 * rebind. A later executeBindings pass reads and clears the mask under a lock, then copies the
 * model's strings to the views. The constructor wires every view before calling invalidateAll, so
 * the first pass has targets.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemOrderBookBindingImpl extends ItemOrderBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so mapBindings puts the
        // container in slot 3 and the checkbox in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }
    // views
    private final RelativeLayout baseLayout;

    public ItemOrderBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated layout into a five-slot array. Slots 0–2 come from tagged
        // views and slots 3–4 from sViewsWithIds, and the private constructor reads them by these
        // positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot; a wrong index would throw ClassCastException
        // or bind the wrong widget.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, leaving the tag free for other
        // use.
        this.bookPrice.setTag(null);
        this.bookTitle.setTag(null);
        this.baseLayout = (RelativeLayout) bindings[0];
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough, because executeBindings tests against mask 0x3,
                // so either bit refreshes both text views.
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
        if (BR.orderBook == variableId) {
            setOrderBook((kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader.OrderBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBook(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader.OrderBook OrderBook) {
        this.mOrderBook = OrderBook;
        synchronized(this) {
            // OR-ing bit 0x1 under the lock keeps any pending 0x2 bit; executeBindings clears both
            // at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderBook);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a setter call during this pass
            // sets a fresh bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBookPrice = null;
        java.lang.String orderBookTitle = null;
        kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader.OrderBook orderBook = mOrderBook;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order book both strings stay null, and setText then clears the two
                // views.
                if (orderBook != null) {
                    // read orderBook.price
                    orderBookPrice = orderBook.getPrice();
                    // read orderBook.title
                    orderBookTitle = orderBook.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookPrice, orderBookPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, orderBookTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBook
        flag 1 (0x2L): null
    flag mapping end*/
}
