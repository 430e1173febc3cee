/*
 * Fills a teacher review row's three text views from one review object using the deferred rebind
 * of ViewDataBinding. setTeacherReview and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears them under the lock. When either bit is set, it writes
 * the teacher subject, the user subject and the content. The profile image is located here but
 * never written by this class.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemTeacherReviewBindingImpl extends ItemTeacherReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by its id and placed in slot 1, while the text views come from
        // binding tags.
        sViewsWithIds.put(R.id.imgvTeacherReviewProfile, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTeacherReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 teacherName, 3 userName and 4 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeacherReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the text views, which carry expressions, get their tags cleared; the image view is
        // not touched.
        this.teacherName.setTag(null);
        this.userName.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills the texts even if no review is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and drops any earlier bits.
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
        if (BR.teacherReview == variableId) {
            setTeacherReview((kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList.MainTeacherReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherReview(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList.MainTeacherReview TeacherReview) {
        this.mTeacherReview = TeacherReview;
        synchronized(this) {
            // 0x1 marks the review as changed, keeping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teacherReview);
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
            // Snapshot and reset under the lock, so a review set during binding marks fresh bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList.MainTeacherReview teacherReview = mTeacherReview;
        // All three checks use 0x3, so the texts always refresh together. With a null review, all
        // three are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, teacherReview != null ? teacherReview.getTeacherSubject() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, teacherReview != null ? teacherReview.getUserSubject() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, teacherReview != null ? teacherReview.getContent() : null);
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor, because field initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
