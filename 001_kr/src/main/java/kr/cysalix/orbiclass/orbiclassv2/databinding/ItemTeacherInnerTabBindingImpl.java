/*
 * Finds the four tab text views of item_teacher_inner_tab by id and hands them to the parent
 * class. No data variables are bound. A rebind only clears the dirty flag, so hasPendingBindings
 * is true until the first executeBindings run and false afterwards. The views themselves are never
 * written here.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemTeacherInnerTabBindingImpl extends ItemTeacherInnerTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each tab's resource id to a slot in the bindings array. mapBindings places a view
        // found by that id into the given slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabMain, 1);
        sViewsWithIds.put(R.id.tabCourse, 2);
        sViewsWithIds.put(R.id.tabNotice, 3);
        sViewsWithIds.put(R.id.tabQuestion, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public ItemTeacherInnerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 is the root and slots 1 to 4 are the tabs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTeacherInnerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {

        // view binding
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2] // tabCourse
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1] // tabMain
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3] // tabNotice
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4] // tabQuestion
            );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in this binding, so this marks a full refresh.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, which makes hasPendingBindings return false
        // after this run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
