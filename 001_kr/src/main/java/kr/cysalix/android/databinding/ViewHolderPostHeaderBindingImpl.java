/*
 * Keeps the header's title TextView in step with a PostLinkItemViewModel. Setting the view model,
 * or a whole-object change reported by the observed model, sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it writes the link item's title, or null when the model or its item is missing.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class ViewHolderPostHeaderBindingImpl extends ViewHolderPostHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id title_text in slot 1; slot 0 is always the root.
        sViewsWithIds.put(R.id.title_text, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderPostHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderPostHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, registered at index 0 by updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, which lies inside the 0x3 mask in executeBindings, so
            // the title is redrawn even when no view model has been set.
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
        // 28 is the same id that setViewModel passes to notifyPropertyChanged; for any other id
        // nothing changes and false is returned.
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.PostLinkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.PostLinkItemViewModel viewModel) {
        // Drops observation of the previous model and observes the new one at local field 0, so
        // its later changes come to onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to local field 0 with field id 0 counts; it sets the same bit as
        // setViewModel, so the title is rebound. Any other change returns false and leaves the
        // flags alone.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Example: after construction the flags are 0x2, setViewModel ORs in 0x1 to give 0x3,
            // and this snapshot takes 0x3 while the field drops to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.android.ui.viewmodel.PostLinkItemViewModel viewModel = mViewModel;
        // The header shows the title of the view model's link.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both checks are needed because the model may be null before setViewModel is called,
            // and its item can be null too; either case clears the text.
            if (viewModel != null && viewModel.item != null) {
                this.titleText.setText(viewModel.item.getTitle());
            } else {
                this.titleText.setText(null);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
