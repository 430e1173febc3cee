/*
 * Copies a recent course's title and creation time into the row's two text views through the
 * deferred rebind of ViewDataBinding. setCourse and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, then writes both
 * texts whenever either bit is set. A null course clears both text views.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemTeacherRecentCourseBindingImpl extends ItemTeacherRecentCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTeacherRecentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts in the private constructor: 0 is the root, 1 is title
        // and 2 is date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTeacherRecentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills both texts even when no course is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and discards earlier bits.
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
            setCourse((kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse Course) {
        this.mCourse = Course;
        synchronized(this) {
            // 0x1 marks the course as changed without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the new course before the views are
        // updated.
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
            // Take-and-reset under the lock: a setCourse arriving mid-bind sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherRecentCourse course = mCourse;
        // Both checks use the same mask, so title and date are always refreshed together. For
        // example, flags 0x1 & 0x3 gives 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, course != null ? course.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value from getCreateTime goes to the text view as returned, with no date
            // formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, course != null ? course.getCreateTime() : null);
        }
    }
    /**
     * Replaced by 0x2 in the constructor, since field initializers run before its body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
