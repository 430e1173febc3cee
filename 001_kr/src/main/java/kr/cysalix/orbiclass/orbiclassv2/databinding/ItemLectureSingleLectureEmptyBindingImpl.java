/*
 * Shows the text of a LectureSingleLectureEmpty in the single text view of the
 * item_lecture_single_lecture_empty layout. setEmpty stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings swaps the flags to zero under the lock and, when 0x1 or the
 * invalidateAll bit 0x2 is set, copies the model's text into the view. The constructor finds the
 * root and the text view through their binding tags only and calls invalidateAll so the first pass
 * always runs.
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

public class ItemLectureSingleLectureEmptyBindingImpl extends ItemLectureSingleLectureEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout is found by id. mapBindings locates the two views by tag
   * alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemLectureSingleLectureEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and the text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLectureSingleLectureEmptyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    // Any id other than empty is rejected with false. A value of another type would fail the cast.
    if (BR.empty == variableId) {
      setEmpty((kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleLectureEmpty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmpty(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleLectureEmpty Empty) {
    this.mEmpty = Empty;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, though either bit alone triggers the full
      // refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.empty);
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
    kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleLectureEmpty empty = this.mEmpty;
    java.lang.String emptyText = null;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the text is read even if
    // setEmpty was never called.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves emptyText null, which clears the view's text.
        if (empty != null) {
          // read empty.text
          emptyText = empty.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emptyText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): empty
    flag 1 (0x2L): null
    flag mapping end*/
}
