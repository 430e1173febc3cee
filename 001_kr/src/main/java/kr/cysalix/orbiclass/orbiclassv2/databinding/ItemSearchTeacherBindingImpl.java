/*
 * Binds the search teacher row: the teacher's category goes into an unnamed text view and the
 * teacher's name into title. setTeacher stores the teacher, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the dirty word and then writes both texts in a single
 * pass. setTeacher, invalidateAll, hasPendingBindings and executeBindings share the dirty word,
 * and each touches it under synchronized(this).
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;

public class ItemSearchTeacherBindingImpl extends ItemSearchTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemSearchTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root RelativeLayout, slot 1 is title, and slot 2
        // is the category text view. No views are mapped by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.base.setTag(null);
        // Slot 2 has no public field and is kept privately, because it is the view that shows the
        // category.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first rebind write both texts, even if no
        // teacher is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to exactly 0x2, the bit for rebinding everything, and drops any
                // 0x1 bit set earlier. 0x2 still passes the 0x3 test, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The word is nonzero from construction until the first executeBindings, so a new row
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.teacher is handled. Other ids return false and leave the teacher as it was.
        if (BR.teacher == variableId) {
            setTeacher((kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacher(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher teacher) {
        this.mTeacher = teacher;
        synchronized(this) {
            // Sets bit 0x1 on every call, including a repeat call with the same teacher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teacher);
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
            // Copying and clearing in one locked step means a setTeacher call during the rebind
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher teacher = mTeacher;
        java.lang.String teacherCategory = null;
        java.lang.String teacherName = null;

        // Example: after setTeacher the word is 0x1, and 0x1 & 0x3 is 1, so both getters are
        // called. When the word is 0 nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null teacher both strings stay null, and both null values are passed on
                // to the views.
                if (teacher != null) {
                    // read teacher.category
                    teacherCategory = teacher.getCategory();
                    // read teacher.name
                    teacherName = teacher.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Category and name are always written together, so neither text view keeps a value
            // from an earlier teacher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, teacherCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, teacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacher
        flag 1 (0x2L): null
    flag mapping end*/
}
