/*
 * Shows the title of a best-package row. mapBindings collects the root and six views into a
 * seven-slot array. setBestPackage stores the model, sets bit 0x1 and requests a rebind, and
 * executeBindings clears the flags and writes the title. Bit 0x2 marks a full invalidation. The
 * prices, the line and the image are only exposed as fields and are not written here.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemBestPackagesBindingImpl extends ItemBestPackagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the title, is absent from this map because it is found through its binding tag;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base, 1);
        sViewsWithIds.put(R.id.imgvBestPackage, 2);
        sViewsWithIds.put(R.id.origPrice, 4);
        sViewsWithIds.put(R.id.lineOrigPrice, 5);
        sViewsWithIds.put(R.id.unitPrice, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBestPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBestPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title have their tags cleared, since those are the views
        // mapBindings located by tag.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask used by executeBindings, so an invalidation
                // always rewrites the title.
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
        // The value is cast without a check, so a value of another type for this id throws
        // ClassCastException.
        if (BR.bestPackage == variableId) {
            setBestPackage((kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList.MainBestPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBestPackage(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList.MainBestPackage BestPackage) {
        // The model is stored before the flag is set, so the scheduled pass sees the new package.
        this.mBestPackage = BestPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bestPackage);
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
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestPackageList.MainBestPackage bestPackage = mBestPackage;
        // Either bit 0x1 or bit 0x2 triggers the write; for example setBestPackage(null) gives
        // flags 0x1, 0x1 & 0x3 = 1, and the title is cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bestPackage != null ? bestPackage.getTitle() : null);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
