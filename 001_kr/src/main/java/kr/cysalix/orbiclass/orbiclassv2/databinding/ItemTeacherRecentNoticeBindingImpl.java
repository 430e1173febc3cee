/*
 * Writes a notice's content into the row's single text view using the deferred rebind of
 * ViewDataBinding. setNotice and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, and when either was set it updates
 * the text. A null notice leaves the text view empty.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemTeacherRecentNoticeBindingImpl extends ItemTeacherRecentNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty map: no view is found by id, so both come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTeacherRecentNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout, and 1 is the content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeacherRecentNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Guarantees the first pass writes the text even if setNotice never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind, and assigning it drops earlier bits.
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
        if (BR.notice == variableId) {
            setNotice((kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // 0x1 records that the notice changed, keeping any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change callback for listeners on this binding; the view itself
        // updates later in executeBindings.
        notifyPropertyChanged(BR.notice);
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
            // Snapshotting and zeroing under the lock lets a setNotice made mid-bind schedule a
            // fresh pass rather than be lost.
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice notice = mNotice;
        // 0x3 catches both bits. For example, 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, which
        // is nonzero, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, notice != null ? notice.getContent() : null);
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll, because field initializers run
     * first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
