/*
 * Builds the comment screen binding in two steps: mapBindings walks the inflated views into a
 * 16-slot array, and the private constructor casts each slot into a typed field of the parent
 * class. A bit mask records pending work, with bit 0 set when the included toolbar reports a
 * change and bit 1 set by invalidateAll, and the mask is cleared when bindings run.
 * executeBindings only forwards to the toolbar binding, which also receives invalidation, pending
 * checks and the lifecycle owner.
 */
package kr.cysalix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.cysalix.android.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the AppBarLayout, contains the partial_default_toolbar include, and that
        // include's binding is stored in slot 2; the size of 16 covers slots 0 through 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"partial_default_toolbar"},
            new int[] {2},
            new int[] {R.layout.partial_default_toolbar});
        // Views found by id go into slots 3 to 15. The private constructor must read the same slot
        // for each field, so adding a view means updating both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.accessory_views_wrap, 4);
        sViewsWithIds.put(R.id.accessory_bar, 5);
        sViewsWithIds.put(R.id.camera_button, 6);
        sViewsWithIds.put(R.id.emoticons_button, 7);
        sViewsWithIds.put(R.id.send_button, 8);
        sViewsWithIds.put(R.id.emoticons_tab_wrapper, 9);
        sViewsWithIds.put(R.id.emoticons_tab, 10);
        sViewsWithIds.put(R.id.emoticons_view_pager, 11);
        sViewsWithIds.put(R.id.edit_text, 12);
        sViewsWithIds.put(R.id.preview_wrapper, 13);
        sViewsWithIds.put(R.id.preview_close, 14);
        sViewsWithIds.put(R.id.preview_pending_image, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed child binding, which onFieldChange
        // receives as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (kr.cysalix.android.ui.views.widgets.PagerSlidingTabStrip) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (kr.cysalix.android.ui.views.widgets.NonSwipeableViewPager) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (kr.cysalix.android.databinding.PartialDefaultToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that were read during mapping; only the root gets a tag back, from
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting mask is replaced by 0x2
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to bit 1 alone; the toolbar's own state is reset separately by its
                // invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have work pending even when this mask is zero, so it is checked
        // separately.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWrapper((kr.cysalix.android.databinding.PartialDefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWrapper(kr.cysalix.android.databinding.PartialDefaultToolbarBinding ToolbarWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the toolbar marks this binding dirty; any other id
                    // returns false and leaves the mask unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change reported during the pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(toolbarWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWrapper
        flag 1 (0x2L): null
    flag mapping end*/
}
