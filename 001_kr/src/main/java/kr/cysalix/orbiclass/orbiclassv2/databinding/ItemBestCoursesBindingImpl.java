/*
 * Fills a best-course row from its model. mapBindings gathers the root and six views into a
 * seven-slot array. The setters record which variable changed in mDirtyFlags and request a rebind,
 * and executeBindings later snapshots and clears those flags before writing text. The position
 * becomes the rank text, while title, teacher subject and category come from the course, or are
 * null when there is none. Bit 0x1 marks the course, 0x2 the position and 0x4 a full invalidation.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemBestCoursesBindingImpl extends ItemBestCoursesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the container and image are mapped by id; slots 3 to 6, the four text views, are
        // found through their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base, 1);
        sViewsWithIds.put(R.id.imgvBestCoursesProfile, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBestCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBestCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rank.setTag(null);
        this.title.setTag(null);
        this.teacher.setTag(null);
        this.category.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled even if no setter is called; in that case
        // rank shows "0" and the other three views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidation bit; it lies inside the 0x7 mask, so the next pass
                // rewrites every text view.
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
        // BR ids select the setter; a coursePosition value is unboxed from Integer, so a null
        // value here throws NullPointerException.
        if (BR.bestCourses == variableId) {
            setBestCourses((kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList.MainBestCourse) variable);
        }
        else if (BR.coursePosition == variableId) {
            setCoursePosition(((Integer) variable));
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell the
            // variable did not apply.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBestCourses(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList.MainBestCourse BestCourses) {
        // The field is assigned before the flag is set, so the pending rebind reads the new
        // course.
        this.mBestCourses = BestCourses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bestCourses);
        super.requestRebind();
    }

    @Override
    public void setCoursePosition(@Nullable int CoursePosition) {
        this.mCoursePosition = CoursePosition;
        synchronized(this) {
            // Marks bit 0x2; for example setCoursePosition(3) leaves the flags at 0x2, and the
            // next pass sets the rank text to "3".
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coursePosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals; a setter that runs during this pass sets its flag
        // again, so the change is picked up by a later pass.
        kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestCoursesList.MainBestCourse bestCourses = mBestCourses;
        int coursePosition = mCoursePosition;
        // All four checks use the same 0x7 mask, so any change, even the position alone, rewrites
        // every text view; for example flags 0x2 give 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, String.valueOf(coursePosition));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null course yields null text rather than an exception; the same holds for teacher
            // and category below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bestCourses != null ? bestCourses.getTitle() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, bestCourses != null ? bestCourses.getTeacherSubject() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, bestCourses != null ? bestCourses.getCategory() : null);
        }
    }
    /**
     * All bits are set at first to mark everything pending; the constructor's invalidateAll
     * replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
