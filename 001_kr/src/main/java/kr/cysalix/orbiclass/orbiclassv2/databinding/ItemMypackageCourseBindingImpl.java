/*
 * Shows a MyPackageCourse's category, title and teacher name in three text views of a course item.
 * The button, base layout and image are found by id in slots 1 to 3 and passed to the parent,
 * while slots 4 to 6 are the text views bound here. setCourse sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and, if a bit of 0x3 is set,
 * reads the three strings and writes them, using null for each when no course is bound.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemMypackageCourseBindingImpl extends ItemMypackageCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is paired with its slot in the bindings array, so changing a number here means
    // changing the matching cast in the private constructor too.
    sViewsWithIds.put(R.id.addCourse, 1);
    sViewsWithIds.put(R.id.base, 2);
    sViewsWithIds.put(R.id.imgvMyPackageCourse, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemMypackageCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 to 3 are the id-mapped views, and 4 to 6 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMypackageCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Calling invalidateAll last schedules the first pass only after every view field has been
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.course is accepted; any other id returns false without touching the flags.
    if (BR.course == variableId) {
      setCourse((kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCourse(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse Course) {
    this.mCourse = Course;
    synchronized(this) {
      // OR keeps a pending 0x2 bit, so setting a course right after construction still yields a
      // full refresh.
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
    kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse course = this.mCourse;
    // These null defaults carry through to setText when course is null, giving the three views
    // null text.
    java.lang.String courseCategory = null;
    java.lang.String courseTitle = null;
    java.lang.String courseTeacherName = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (course != null) {
          // read course.category
          courseCategory = course.getCategory();
        }
        if (course != null) {
          // read course.title
          courseTitle = course.getTitle();
        }
        if (course != null) {
          // read course.teacherName
          courseTeacherName = course.getTeacherName();
        }
    }
    // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 2 is nonzero, so the views are
    // rewritten even though no course changed.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courseCategory);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, courseTeacherName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): course
      flag 1 (0x2L): null
  flag mapping end*/
}
