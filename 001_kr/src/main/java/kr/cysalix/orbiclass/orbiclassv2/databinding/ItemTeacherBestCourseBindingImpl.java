/*
 * Shows one TeacherBestCourse in a row made of a root RelativeLayout and three text views, filled
 * with the course's index, title and tags. setCourse stores the object, sets a dirty bit and asks
 * the binding library to rebind. The library later calls executeBindings, which takes and clears
 * the bits under the object's lock and then writes the texts. invalidateAll runs at the end of
 * construction, so the first write happens even if no course is ever set; all three texts are then
 * set to null.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourse;

public class ItemTeacherBestCourseBindingImpl extends ItemTeacherBestCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tagsView;

    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public ItemTeacherBestCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 holds the root
        // layout, 1 the index view, 2 the title view and 3 the tags view. The private constructor
        // reads these slots by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTeacherBestCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {

        // view binding
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1] // index
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2] // title
            );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);

        this.tagsView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tagsView.setTag(null);
        this.index.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only the full-refresh bit is left. Both bits fall inside
            // the 0x3 mask in executeBindings, so this forces the same rewrite as a course change.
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
        // Only the course variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.course == variableId) {
            setCourse((TeacherBestCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable TeacherBestCourse Course) {
        this.mCourse = Course;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherBestCourse course = mCourse;
        java.lang.String courseTitle = null;
        java.lang.String courseIndex = null;
        java.lang.String courseTags = null;

        // Example: setCourse after invalidateAll, before the next rebind, leaves the flags at 0x3;
        // the mask matches once, so each getter runs a single time. With a null course the getters
        // are skipped and the three texts below are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (course != null) {
                    // read course.index
                    courseIndex = course.getIndex();
                    // read course.title
                    courseTitle = course.getTitle();
                    // read course.tags
                    courseTags = course.getTags();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, courseIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsView, courseTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, courseTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
