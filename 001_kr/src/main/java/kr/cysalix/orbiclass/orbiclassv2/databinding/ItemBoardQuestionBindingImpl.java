/*
 * Fills a board question row with the writer's name and the write date. The constructor maps the
 * root and six views by index. setQuestion stores the question, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags, reads both strings and writes them. Bit
 * 0x2 stands for a full invalidation, as the flag mapping at the end records. The content, file,
 * icon and profile views are only passed up to the parent holder.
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

public class ItemBoardQuestionBindingImpl extends ItemBoardQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 are found by id; slots 5 and 6 have no id entry and are located through their
    // binding tags instead.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.file, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.imgvProfile, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // hasPendingBindings flag to determines whether bindings need execution
  private long mDirtyFlags = -1L;

  public ItemBoardQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: the root plus the six views handed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemBoardQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userName.setTag(null);
    this.writeDate.setTag(null);
    setRootTag(root);
    // The first rebind runs with no question set, so both text views start with null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, which lies inside the 0x3 mask, so the next pass writes both views.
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
    // An id that does not match returns false and leaves the state unchanged.
    if (BR.question == variableId) {
      setQuestion((kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion Question) {
    // The field is written before the flag is set, so the pending pass reads the new question.
    this.mQuestion = Question;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once; a setQuestion call during this pass sets bit 0x1 again, which leaves
    // the binding pending for another pass.
    kr.cysalix.orbiclass.orbiclassv2.model.board.BoardQuestion question = this.mQuestion;
    java.lang.String questionUserName = null;
    java.lang.String questionWriteDate = null;
    // Both strings stay null when question is null, so the views are cleared rather than keeping
    // earlier text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (question != null) {
          // read question.userName
          questionUserName = question.getUserName();
        }
        if (question != null) {
          // read question.writeDate
          questionWriteDate = question.getWriteDate();
        }
    }
    // Uses the same 0x3 test: with flags 0x1 after setQuestion, 0x1 & 0x3 = 1, so both texts are
    // rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, questionUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeDate, questionWriteDate);
    }
  }
  /* flag mapping
      flag 0 (0x1L): question
      flag 1 (0x2L): null
  flag mapping end*/
}
