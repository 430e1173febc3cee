/*
 * Fills four text views of an item_lecture_comment row from a LectureComment: content, createTime,
 * toTeacher and userName. The constructor maps six view slots, clears the layout tags used to find
 * them and requests a full first pass. setComment, also reached through setVariable, stores the
 * comment and sets dirty bit 0x1. executeBindings takes a snapshot of the bits and clears them
 * under the lock, reads all four getters at once and sets every text view together. The profile
 * image is exposed but not filled here.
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

import de.hdodenhof.circleimageview.CircleImageView;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureComment;

public class ItemLectureCommentBindingImpl extends ItemLectureCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the profile image is found by id, in slot 5. Slots 1 to 4 hold the text views,
        // which mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgvLectureCommentProfile, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLectureCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5: the root, the four tagged text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLectureCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: content comes from 4, createTime from
        // 3, the image from 5, toTeacher from 1 and userName from 2. Swapping any two indices
        // would put text into the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (CircleImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Every view that mapBindings found by tag gets its tag cleared, while the image was found
        // by id and keeps its tag.
        this.content.setTag(null);
        this.createTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toTeacher.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Makes the first pass write all four text views, as null, even before any comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2. The 0x3 mask in executeBindings treats it like
                // a comment change.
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
        // Other ids are not stored, and the method returns false for them.
        if (BR.comment == variableId) {
            setComment((LectureComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable LectureComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 marks the comment as changed. It is set under the lock that executeBindings
            // uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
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
            // Clearing here, under the lock, lets a setComment made during the pass schedule its
            // own pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserName = null;
        kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureComment comment = mComment;
        java.lang.String commentContent = null;
        java.lang.String commentToTeacher = null;
        java.lang.String commentCreateTime = null;

        // All four fields are re-read on either bit. A null comment leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.userName
                    commentUserName = comment.getUserName();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.toTeacher
                    commentToTeacher = comment.getToTeacher();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                }
        }
        // The four views are updated together under one condition, so they always reflect the same
        // LectureComment snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, commentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTeacher, commentToTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, commentUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
