/*
 * Concrete binding for item_best_slot that maps the layout's views into the typed fields and
 * copies the slot's badge, description and title into three text views. setSlot and setVariable
 * mark a dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * object lock, and it writes the texts only if a bit in mask 0x3 is set. The content, picture, due
 * date and pay views are only looked up, never written here.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemBestSlotBindingImpl extends ItemBestSlotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id rather than by binding tag fill slots 4 to 8 of the bindings array, and
    // the constructor reads them back from these same indices.
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.imgvPicture, 5);
    sViewsWithIds.put(R.id.dueDate, 6);
    sViewsWithIds.put(R.id.dueDateString, 7);
    sViewsWithIds.put(R.id.pay, 8);
  }

  public ItemBestSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the four views whose tags are cleared below (indices 0 to 3) plus the five
    // views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemBestSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable field of the slot is watched, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.badge.setTag(null);
    this.base.setTag(null);
    this.desc.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the texts even when no slot has been set; in
    // that case they end up null.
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
    // Any other id returns false, and a non-null value of another type for BR.slot fails the cast
    // with ClassCastException.
    if (BR.slot == variableId) {
      setSlot((kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList.MainBestSlot) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSlot(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList.MainBestSlot Slot) {
    this.mSlot = Slot;
    synchronized(this) {
      // Bit 0 records that the slot changed; the notification and rebind that follow let observers
      // and the views both learn of it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.slot);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setSlot during this pass sets the bit again and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String slotBadge = null;
    java.lang.String slotDesc = null;
    kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList.MainBestSlot slot = mSlot;
    java.lang.String slotTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null slot the three strings stay null, so setText receives null for each
                // view.
                if (slot != null) {
                    // read slot.badge
                    slotBadge = slot.getBadge();
                    // read slot.desc
                    slotDesc = slot.getDesc();
                    // read slot.title
                    slotTitle = slot.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, slotBadge);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, slotDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, slotTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): slot
      flag 1 (0x2L): null
    flag mapping end*/
}
