/*
 * Renders a recent-course row by copying the model's teacher subject, title and category into
 * three text views. setRecentCourse or invalidateAll set dirty bits and request a rebind.
 * executeBindings then snapshots and clears the bits under a lock and pushes the strings. The
 * teacher-subject view is not exposed by the abstract class and is held here.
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

public class ItemRecentCoursesBindingImpl extends ItemRecentCoursesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without an expression, so all four slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    private final AppCompatTextView teacherSubjectView;

    public ItemRecentCoursesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root container, 1 title, 2 userName view, 3 teacher-subject view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecentCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.base.setTag(null);
        this.teacherSubjectView = (AppCompatTextView) bindings[3];
        // Clears the lookup tags set on each bound view once it has been found.
        this.teacherSubjectView.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so invalidating refreshes all three text views.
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
        if (BR.recentCourse == variableId) {
            setRecentCourse((kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList.MainRecentCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentCourse(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList.MainRecentCourse RecentCourse) {
        this.mRecentCourse = RecentCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recentCourse);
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
            // Zeroing inside the same lock as the read keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String teacherSubject = null;
        java.lang.String recentCourseTitle = null;
        java.lang.String recentCourseCategory = null;
        kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList.MainRecentCourse recentCourse = mRecentCourse;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course all three strings stay null, and the views are cleared.
                if (recentCourse != null) {
                    // read recentCourse.teacherSubject
                    teacherSubject = recentCourse.getTeacherSubject();
                    // read recentCourse.title
                    recentCourseTitle = recentCourse.getTitle();
                    // read recentCourse.category
                    recentCourseCategory = recentCourse.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherSubjectView, teacherSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, recentCourseTitle);
            // The view held as userName receives the course's category value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, recentCourseCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentCourse
        flag 1 (0x2L): null
    flag mapping end*/
}
