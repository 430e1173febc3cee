/*
 * Fills three text views of a package item with a MyPackage's category, title and teacher name.
 * The base and image views are mapped by id and handed to the parent unchanged, while slots 3 to 5
 * are the text views bound here. setMyPackage sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock, reads the three strings only when a bit of 0x3
 * is set and writes them, each null when no model is bound.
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

public class ItemMypackageBindingImpl extends ItemMypackageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the bindings array: base goes to 1 and imgvMyPackage to 2,
    // matching the casts passed to the parent constructor.
    sViewsWithIds.put(R.id.base, 1);
    sViewsWithIds.put(R.id.imgvMyPackage, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemMypackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 is base, 2 is the image, and 3 to 5 are the category, title and
    // teacher name text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMypackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only views this class binds get their tags cleared; base and imgvMyPackage keep theirs.
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: any pending bit is replaced by the full-refresh bit 0x2.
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
    if (BR.myPackage == variableId) {
      setMyPackage((kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMyPackage(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage MyPackage) {
    this.mMyPackage = MyPackage;
    synchronized(this) {
      // Adding bit 0x1 keeps a pending 0x2, so a model set right after construction still
      // refreshes everything once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.myPackage);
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
    kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage myPackage = this.mMyPackage;
    // The strings start as null so that, with no model bound, setText receives null for all three
    // views.
    java.lang.String myPackageCategory = null;
    java.lang.String myPackageTitle = null;
    java.lang.String myPackageTeacherName = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (myPackage != null) {
          // read myPackage.category
          myPackageCategory = myPackage.getCategory();
        }
        if (myPackage != null) {
          // read myPackage.title
          myPackageTitle = myPackage.getTitle();
        }
        if (myPackage != null) {
          // read myPackage.teacherName
          myPackageTeacherName = myPackage.getTeacherName();
        }
    }
    // Example: flags of 0x1 after setMyPackage give 0x1 & 0x3 = 1, so all three views are written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myPackageCategory);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myPackageTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myPackageTeacherName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): myPackage
      flag 1 (0x2L): null
  flag mapping end*/
}
