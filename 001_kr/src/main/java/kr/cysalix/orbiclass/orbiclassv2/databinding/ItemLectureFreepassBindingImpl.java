/*
 * Binds a LectureFreePass to a row of three text views showing its category, title and expiry
 * limit, plus an image view the binding leaves untouched. setFreepass records the item and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock. When a bit in 0x3 is set it reads the three strings from a non-null item, then writes them
 * to mboundView2, mboundView3 and mboundView4.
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

public class ItemLectureFreepassBindingImpl extends ItemLectureFreepassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image view is the only view found by id, and it is stored in slot 1.
    sViewsWithIds.put(R.id.imgvLectureFreePass, 1);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemLectureFreepassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 image, 2 category, 3 title, 4 expiry text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLectureFreepassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // The first bind runs with flag 0x2, so the three texts start as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: executeBindings masks with 0x3, so 0x2 alone rebinds
        // everything that 0x1 would.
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
    // Returns false for any id but BR.freepass.
    if (BR.freepass == variableId) {
      setFreepass((kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFreepass(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass Freepass) {
    // The field is written before the flag, so the scheduled bind reads the new item.
    this.mFreepass = Freepass;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.freepass);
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
      // Snapshot-and-clear under the lock: a setter that runs after this point leaves 0x1 set for
      // another pass.
      mDirtyFlags = 0;
    }
    kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass freepass = this.mFreepass;
    java.lang.String freepassCategory = null;
    java.lang.String freepassTitle = null;
    java.lang.String freepassExpiredLimit = null;
    // Each getter is guarded separately; a null item leaves all three strings null, which clears
    // the texts.
    if ((dirtyFlags & 0x3L) != 0) {
        if (freepass != null) {
          // read freepass.category
          freepassCategory = freepass.getCategory();
        }
        if (freepass != null) {
          // read freepass.title
          freepassTitle = freepass.getTitle();
        }
        if (freepass != null) {
          // read freepass.expiredLimit
          freepassExpiredLimit = freepass.getExpiredLimit();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, after setFreepass(p) the flags are 0x1 and 0x1 & 0x3 = 1, so the category,
      // title and expiry limit of p are written.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, freepassCategory);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, freepassTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, freepassExpiredLimit);
    }
  }
  /* flag mapping
      flag 0 (0x1L): freepass
      flag 1 (0x2L): null
  flag mapping end*/
}
