/*
 * Writes a TeacherListTitle's category into the single text view of a title row. setSubject stores
 * the value, ORs in bit 0x1, notifies BR.subject listeners and requests a rebind. The library then
 * calls executeBindings, which copies and zeroes the flags under the lock before touching the
 * view. The constructor's invalidateAll ensures the first rebind runs even if no subject is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTitle;

public class ItemTeacherListTitleBindingImpl extends ItemTeacherListTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView categoryView;

    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public ItemTeacherListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the category view, found by its binding tag, at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTeacherListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {

        // view binding
        super(bindingComponent, root, 0
            );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.categoryView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.categoryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which still lies inside the 0x3 mask checked in
            // executeBindings.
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
        // Any other variable id is rejected by returning false, and mSubject is left as it was.
        if (BR.subject == variableId) {
            setSubject((TeacherListTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable TeacherListTitle Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear it, so a
            // change made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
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
        java.lang.String subjectCategory = null;
        kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTitle subject = mSubject;

        // Example: a subject whose getCategory returns "Math" with flags 0x1 sets the view's text
        // to it; with a null subject the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (subject != null) {
                    // read subject.category
                    subjectCategory = subject.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, subjectCategory);
        }
    }

    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): null
    flag mapping end*/
}
