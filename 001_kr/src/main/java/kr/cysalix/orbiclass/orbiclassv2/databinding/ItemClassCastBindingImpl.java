/*
 * Fills a class-cast row from a MainClassCast. The bit set mDirtyFlags tracks pending work: 0x1
 * means the item changed and 0x2 means a full refresh. executeBindings takes and clears those bits
 * under the lock. It then writes the item's title, user subject and creation time into the three
 * text views, or null text when no item is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemClassCastBindingImpl extends ItemClassCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemClassCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 the root RelativeLayout, 1 base, 2 title, 3 userName, 4
        // date, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClassCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the three text views are cleared to null even if
        // setClassCast is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Dropping a pending 0x1 loses nothing, because
                // executeBindings tests 0x3 and rebinds all three texts for either bit.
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
        // Only BR.classCast is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.classCast == variableId) {
            setClassCast((kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList.MainClassCast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassCast(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList.MainClassCast ClassCast) {
        this.mClassCast = ClassCast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classCast);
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
            dirtyFlags = mDirtyFlags;
            // The setters take the same lock, so a setClassCast that arrives after this point sets
            // a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.main.MainClassCastList.MainClassCast classCast = mClassCast;
        // For example, after setClassCast the flags are 0x1, and 0x1 & 0x3 = 1, so all three texts
        // are set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, classCast != null ? classCast.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, classCast != null ? classCast.getUserSubject() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, classCast != null ? classCast.getCreateTime() : null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 once
     * field initializers have run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
