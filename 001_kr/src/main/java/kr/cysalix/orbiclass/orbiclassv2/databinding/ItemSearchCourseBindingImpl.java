/*
 * Shows a search-course row by writing the model's name and title into two text views. It uses the
 * same dirty-flag cycle as the other item bindings. setCourse or invalidateAll set bits and
 * request a rebind, and executeBindings clears them under a lock and applies the strings. The name
 * view is not in the abstract class, so it is held privately here.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;

public class ItemSearchCourseBindingImpl extends ItemSearchCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries an expression or is the root, so no id-only views are
        // listed.
        sViewsWithIds = null;
    }
    // views
    private final AppCompatTextView nameView;

    public ItemSearchCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root container, 1 title, 2 name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.base.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls within mask 0x3, so the next pass rewrites both texts.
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
        if (BR.course == variableId) {
            setCourse((kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending invalidate bit survives until executeBindings
            // clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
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
            // The snapshot and reset share the lock, so a setter during this pass still triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String courseName = null;
        java.lang.String courseTitle = null;
        kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse course = mCourse;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null course leaves both strings null, clearing both views.
                if (course != null) {
                    // read course.name
                    courseName = course.getName();
                    // read course.title
                    courseTitle = course.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, courseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
