/*
 * Implements the web-view screen binding. mapBindings fills six slots: slot 0 is the outer
 * FrameLayout, slot 1 is an inner LinearLayout, slot 2 is the navibar binding included in that
 * LinearLayout, and slots 3 to 5 are the web view container, the web view and the progress bar. A
 * dirty mask guarded by synchronized(this) uses 0x2 for invalidate-all and 0x1 for navibar
 * changes. executeBindings clears the mask and rebinds the navibar.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of six matches the slot count given to mapBindings. The include sits in the
        // view at slot 1, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"partial_navibar"},
            new int[] {2},
            new int[] {kr.cysalix.android.R.layout.partial_navibar});
        // The slot numbers here must agree with the casts in the private constructor. The
        // container goes to 3, the web view to 4 and the progress bar to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.cysalix.android.R.id.webView_container, 3);
        sViewsWithIds.put(kr.cysalix.android.R.id.webView, 4);
        sViewsWithIds.put(kr.cysalix.android.R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout wrapperLayout;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 tracks the navibar binding as local field id 0. The root
        // FrameLayout in slot 0 also becomes the container field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (kr.cysalix.android.databinding.PartialNavibarBinding) bindings[2]
            , (kr.cysalix.android.ui.views.widgets.AnimatableProgressBar) bindings[5]
            , (kr.cysalix.android.ui.views.widgets.AdvanceWebView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.container.setTag(null);
        // The wrapper LinearLayout has no public field, so it is kept here only to clear its tag.
        this.wrapperLayout = (android.widget.LinearLayout) bindings[1];
        this.wrapperLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidate-all bit 0x2 and invalidates the navibar,
                // so both layouts rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        navibar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending navibar rebind keeps this binding pending too.
        if (navibar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included navibar on the same lifecycle.
        navibar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavibar((kr.cysalix.android.databinding.PartialNavibarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavibar(kr.cysalix.android.databinding.PartialNavibarBinding Navibar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The navibar change bit is OR-ed in, so an invalidate-all bit that is
                        // still pending survives.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is swapped to 0 under the lock, so changes made during binding raise bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(navibar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
