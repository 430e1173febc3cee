/*
 * Fills the item_lecture_single views from a LectureSingle: the title, category, teacher name and
 * expiry limit texts. The setter stores the lecture, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and, if either known bit is
 * set, copies the four strings into their text views. The constructor maps the layout's views into
 * a seven-slot array, clears their binding tags and calls invalidateAll so the first pass always
 * runs.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemLectureSingleBindingImpl extends ItemLectureSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expression get fixed slots 5 and 6 in the array that
   * mapBindings fills. Slots 0 to 4 hold the root and the tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.base, 5);
    sViewsWithIds.put(R.id.imgvLectureSingle, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView3;

  @NonNull
  private final AppCompatTextView mboundView4;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemLectureSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven matches the slot count: the root at 0, four bound text views at 1 to 4, and the two
    // id-only views at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemLectureSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The tags used to locate the bound views are cleared once mapping is done, so the views carry
    // no binding tags afterwards.
    this.category.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough here, because the 0x2 bit alone passes the 0x3
        // test in executeBindings.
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
    // Only the lectureSingle id is accepted. Any other id returns false, telling the caller the
    // variable does not belong to this layout, and a value of the wrong type would fail the cast.
    if (BR.lectureSingle == variableId) {
      setLectureSingle((kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLectureSingle(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle LectureSingle) {
    // The lecture is stored first and then marked dirty, so the next executeBindings reads this
    // value. notifyPropertyChanged informs observers of the binding itself.
    this.mLectureSingle = LectureSingle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lectureSingle);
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
      // Copying and zeroing under the lock means a change that arrives during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle lectureSingle = this.mLectureSingle;
    java.lang.String lectureSingleCategory = null;
    java.lang.String lectureSingleTeacherName = null;
    java.lang.String lectureSingleTitle = null;
    java.lang.String lectureSingleExpiredLimit = null;

    // Example: after setLectureSingle the flags are 0x1, and 0x1 & 0x3 is nonzero, so the getters
    // run.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null lecture all four strings stay null, so the views below are cleared rather
        // than left showing the previous item.
        if (lectureSingle != null) {
          // read lectureSingle.category
          lectureSingleCategory = lectureSingle.getCategory();
          // read lectureSingle.teacherName
          lectureSingleTeacherName = lectureSingle.getTeacherName();
          // read lectureSingle.title
          lectureSingleTitle = lectureSingle.getTitle();
          // read lectureSingle.expiredLimit
          lectureSingleExpiredLimit = lectureSingle.getExpiredLimit();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, lectureSingleCategory);
      // mboundView3 shows the teacher name and mboundView4 the expiry limit. Neither view has a
      // public field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lectureSingleTeacherName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lectureSingleExpiredLimit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, lectureSingleTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): lectureSingle
    flag 1 (0x2L): null
    flag mapping end*/
}
