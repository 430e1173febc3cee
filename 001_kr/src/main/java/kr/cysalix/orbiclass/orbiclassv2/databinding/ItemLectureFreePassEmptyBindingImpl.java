/*
 * Shows the text of a LectureFreePassEmpty in a single text view. setEmpty stores the item and
 * marks bit 0x1, and invalidateAll marks 0x2. executeBindings snapshots and clears the bits under
 * the lock, then copies empty.getText() into mboundView1.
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

public class ItemLectureFreePassEmptyBindingImpl extends ItemLectureFreePassEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view needs an id lookup, so mapBindings fills both slots without an id table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemLectureFreePassEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 the root RelativeLayout, 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLectureFreePassEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues the first bind, which sets null text until an item is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. Either bit passes the 0x3 test in executeBindings, so a
        // dropped 0x1 changes nothing.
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
    // Any id other than BR.empty returns false without touching the binding.
    if (BR.empty == variableId) {
      setEmpty((kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassEmpty) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmpty(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassEmpty Empty) {
    this.mEmpty = Empty;
    synchronized(this) {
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
      // Taking and clearing the flags together means a setEmpty that runs after this point keeps
      // its 0x1 bit for the next pass.
      mDirtyFlags = 0;
    }
    kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePassEmpty empty = this.mEmpty;
    java.lang.String emptyText = null;
    // With a null item, emptyText stays null and the text view is cleared. For example, after
    // setEmpty(x) the flags are 0x1, 0x1 & 0x3 = 1, and x.getText() is shown.
    if ((dirtyFlags & 0x3L) != 0) {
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
