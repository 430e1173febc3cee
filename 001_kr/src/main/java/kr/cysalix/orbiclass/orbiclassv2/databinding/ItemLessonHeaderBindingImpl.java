/*
 * Implements the lesson header binding by writing the LessonHeader's title and price into
 * courseTitle and coursePrice; every other view is only located. The constructor maps the layout
 * into seventeen slots: the root in slot 0, courseTitle and coursePrice in 1 and 2, and the rest
 * in 3 to 16 by id. It passes these to the base in its parameter order, then requests a full
 * rebind. setHeader and setVariable set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under the object lock and, if any is set, reads both
 * strings from the header, or uses null for both when no header is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader;

public class ItemLessonHeaderBindingImpl extends ItemLessonHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 2 are missing: the root is kept in mboundView0, and the two bound text views are
    // found by mapBindings through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgvPicture, 3);
    sViewsWithIds.put(R.id.layoutContent, 4);
    sViewsWithIds.put(R.id.txtCourse, 5);
    sViewsWithIds.put(R.id.layoutCourse, 6);
    sViewsWithIds.put(R.id.groupCourse, 7);
    sViewsWithIds.put(R.id.courseDescription, 8);
    sViewsWithIds.put(R.id.checkBox, 9);
    sViewsWithIds.put(R.id.txtBooks, 10);
    sViewsWithIds.put(R.id.recyclerBooks, 11);
    sViewsWithIds.put(R.id.btnCheckOut, 12);
    sViewsWithIds.put(R.id.btnAddCart, 13);
    sViewsWithIds.put(R.id.btnNotice, 14);
    sViewsWithIds.put(R.id.btnQuestion, 15);
    sViewsWithIds.put(R.id.webview, 16);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemLessonHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one more than the highest slot, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemLessonHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 13 comes first because
    // btnAddCart is the first parameter.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[13]
        , (AppCompatButton) bindings[12]
        , (AppCompatButton) bindings[14]
        , (AppCompatButton) bindings[15]
        , (AppCompatCheckBox) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (Group) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[5]
        , (WebView) bindings[16]
    );
    // Clears the tags that mapBindings used to locate the two bound text views and, below, the
    // root.
    this.coursePrice.setTag(null);
    this.courseTitle.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures a first pass runs before any header is set, writing null to both text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment drops any pending 0x1, which does no harm because 0x2 alone passes the 0x3 test
      // and the pass rereads mHeader.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.header is accepted and any other id returns false; a value that is not a
    // LessonHeader makes the cast throw.
    if (BR.header == variableId) {
      setHeader((LessonHeader) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable LessonHeader header) {
    this.mHeader = header;
    synchronized (this) {
      // OR keeps an earlier 0x2 pending, so one later pass serves both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.header);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing together means a setHeader arriving during the pass leaves a fresh bit
      // and its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerTitle = null;
    java.lang.String headerPrice = null;
    kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader header = mHeader;

    // Example: flags of 0x1 after setHeader, or 0x2 after invalidateAll, both give a nonzero
    // result with 0x3; flags of 0 skip both reads and both writes, leaving the text views as they
    // were.
    if ((dirtyFlags & 0x3L) != 0) {
      if (header != null) {
        // read header.price
        headerPrice = header.getPrice();
        // read header.title
        headerTitle = header.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The price goes out exactly as the String from getPrice; no formatting is applied here.
      TextViewBindingAdapter.setText(this.coursePrice, headerPrice);
      TextViewBindingAdapter.setText(this.courseTitle, headerTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
  flag mapping end*/
}
