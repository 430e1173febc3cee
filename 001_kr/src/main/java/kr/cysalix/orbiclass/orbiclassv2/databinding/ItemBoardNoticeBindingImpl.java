/*
 * Concrete binding for item_board_notice that maps the layout's views and fills four text views
 * from the notice: write date, teacher name, title, and the id followed by a fixed suffix in
 * number. Three of those text views are private fields because only this class writes them.
 * setNotice and setVariable set a dirty bit and request a rebind. executeBindings then snapshots
 * and clears the bits, and it writes all four texts when a bit in 0x3 is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemBoardNoticeBindingImpl extends ItemBoardNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only base is found by id, at index 5; indices 0 to 4 are the views whose tags are cleared in
    // the constructor.
    sViewsWithIds.put(R.id.base, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView2;
  @NonNull
  private final AppCompatTextView mboundView3;
  @NonNull
  private final AppCompatTextView mboundView4;

  public ItemBoardNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, number at 1, the three private text views at 2 to 4 and base at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBoardNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root RelativeLayout needs its own field because the public base field refers to the
    // ConstraintLayout at index 5.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.number.setTag(null);
    setRootTag(root);
    // Forces the first pass to write all texts, so a notice that was never set still gives the
    // views defined contents.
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
    // Returns false for any other id, and a value of the wrong type for BR.notice throws
    // ClassCastException at the cast.
    if (BR.notice == variableId) {
      setNotice((kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNotice(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice Notice) {
    this.mNotice = Notice;
    synchronized(this) {
      // Bit 0 marks the notice as changed; the notification and rebind follow.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notice);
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
      // Flags are taken and reset under the lock, so a change that arrives during a pass schedules
      // a new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfNoticeId = null;
    kr.cysalix.orbiclass.orbiclassv2.model.board.BoardNotice notice = mNotice;
    java.lang.String noticeTeacherName = null;
    java.lang.String noticeTitle = null;
    java.lang.String noticeWriteDate = null;
    java.lang.Integer noticeId = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null notice skips all four getters, leaving noticeId and the three strings
                // null.
                if (notice != null) {
                    // read notice.teacherName
                    noticeTeacherName = notice.getTeacherName();
                    // read notice.id
                    noticeId = notice.getId();
                    // read notice.writeDate
                    noticeWriteDate = notice.getWriteDate();
                    // read notice.title
                    noticeTitle = notice.getTitle();
                }


                // read String.valueOf(notice.id)
                stringValueOfNoticeId = java.lang.String.valueOf(noticeId);


                // read (String.valueOf(notice.id) + '&#48264;')
                stringValueOfNoticeId = (stringValueOfNoticeId) + ("&#48264;");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeWriteDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeTeacherName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticeTitle);
        // number gets the id text plus the fixed suffix: id 12 gives "12" followed by the suffix,
        // while a null notice or id gives "null" followed by the suffix, because String.valueOf on
        // a null Integer yields that text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, stringValueOfNoticeId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notice
      flag 1 (0x2L): null
    flag mapping end*/
}
