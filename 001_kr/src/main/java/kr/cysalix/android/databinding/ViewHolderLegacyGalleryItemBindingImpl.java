/*
 * Binds one gallery cell using two layout variables: a click handler and a gallery. Each setter
 * stores its value, ORs in a dirty bit, notifies observers of the property and schedules a rebind.
 * executeBindings then attaches a click listener to the root, and the listener passes the current
 * gallery to the handler. Bit 0x1 marks the handler, 0x2 the gallery and 0x4 a full invalidation.
 * setVariable sends the numeric ids 32 and 50 to the two setters.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class ViewHolderLegacyGalleryItemBindingImpl extends ViewHolderLegacyGalleryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the square image and slot 2 the title; the root takes slot 0.
        sViewsWithIds.put(R.id.gallery_image, 1);
        sViewsWithIds.put(R.id.gallery_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderLegacyGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderLegacyGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.cysalix.android.ui.views.widgets.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidation bit. It falls inside the mask 0x7 that executeBindings
            // tests, so the listener is still installed.
            mDirtyFlags = 0x4L;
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
        // Any id other than 32 or 50 falls through to false, which lets callers detect a variable
        // this layout lacks.
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.adapter.binder.legacy.LegacyGalleryBinder.OnClickedListener) variable);
        }
        else if (50 == variableId) {
            setGallery((kr.cysalix.android.data.models.GalleryWrapperEntity.Gallery) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.legacy.LegacyGalleryBinder.OnClickedListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // OR keeps the gallery bit pending if setGallery ran before this call; for example,
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding about property 32 before the rebind runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setGallery(@Nullable kr.cysalix.android.data.models.GalleryWrapperEntity.Gallery gallery) {
        this.mGallery = gallery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags while holding the lock means that a setter running at the same time
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits reinstalls the listener; for example, flags 0x2 masked with 0x7
        // give 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambda reads mHandler and mGallery at click time, so a click uses the latest
            // values, and with no handler the click does nothing.
            this.mboundView0.setOnClickListener(v -> {
                if (mHandler != null) {
                    mHandler.onItemClick(v, mGallery);
                }
            });
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
