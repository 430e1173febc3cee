/*
 * Concrete brand-item binding over a FrameLayout root, whose icon_image and name_text views are
 * found by id into slots 1 and 2. setViewModel here only stores the reference: it registers no
 * listener, sets no dirty bit and requests no rebind. executeBindings only clears the pending
 * flags and writes nothing to any view. As a result, no view in this layout changes from the model
 * through this class.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class ViewHolderBrandItemBindingImpl extends ViewHolderBrandItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are collected by id: icon_image into slot
        // 1 and name_text into slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewHolderBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout root, and 1 and 2 are the id-mapped icon and name
        // views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here; the icon and name views are left untouched.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation; requestRebind then schedules a pass that
                // only clears it.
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
        // Accepts only variable id 28, the view model; any other id returns false.
        boolean variableSet = true;
        // viewModel
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.BrandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.BrandItemViewModel ViewModel) {
        // Without updateRegistration, nothing ties this model's changes to onFieldChange.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot handled; every other slot returns false.
                return onChangeViewModel((kr.cysalix.android.ui.viewmodel.BrandItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(kr.cysalix.android.ui.viewmodel.BrandItemViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // fieldId 0 means all properties changed, which marks bit 0x1; any other field is
            // ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is this pass's only effect, and it makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
