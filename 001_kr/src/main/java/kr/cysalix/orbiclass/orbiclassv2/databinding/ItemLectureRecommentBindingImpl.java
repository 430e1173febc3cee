/*
 * Binds a LectureReComment to three text views showing the writer's name, the reply content and
 * its creation time, next to a profile image the binding leaves alone. setRecomment stores the
 * item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock, reads the three strings from a non-null item when a bit in 0x3 is set, and writes them in
 * slot order 2, 3 and 4.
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

public class ItemLectureRecommentBindingImpl extends ItemLectureRecommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the profile image is found by id, and it is placed in slot 1.
    sViewsWithIds.put(R.id.imgvLectureReCommentProfile, 1);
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

  public ItemLectureRecommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 profile image, 2 user name, 3 content, 4 creation time.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLectureRecommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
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
    // Starts a first bind with flag 0x2, which clears the three texts until a reply is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits; 0x2 still passes the 0x3 mask, so no text is skipped.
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
    // Ids other than BR.recomment return false and change nothing.
    if (BR.recomment == variableId) {
      setRecomment((kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecomment(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment Recomment) {
    // The item is stored before the bit is set, so whichever bind clears that bit sees the new
    // reply.
    this.mRecomment = Recomment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.recomment);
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
      // Reading and zeroing in one locked step means a setRecomment after this point keeps its bit
      // for a later pass.
      mDirtyFlags = 0;
    }
    kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureReComment recomment = this.mRecomment;
    java.lang.String recommentUserName = null;
    java.lang.String recommentContent = null;
    java.lang.String recommentCreateTime = null;
    // A null reply skips all three getters, so every text ends up null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (recomment != null) {
          // read recomment.userName
          recommentUserName = recomment.getUserName();
        }
        if (recomment != null) {
          // read recomment.content
          recommentContent = recomment.getContent();
        }
        if (recomment != null) {
          // read recomment.createTime
          recommentCreateTime = recomment.getCreateTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, after setRecomment(r) the flags are 0x1 and 0x1 & 0x3 = 1, so r's user name,
      // content and creation time are shown.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recommentUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recommentContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recommentCreateTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): recomment
      flag 1 (0x2L): null
  flag mapping end*/
}
