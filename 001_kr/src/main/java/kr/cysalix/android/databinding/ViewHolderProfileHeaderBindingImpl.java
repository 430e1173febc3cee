/*
 * Maps the profile header layout's views into the fields of ViewHolderProfileHeaderBinding and
 * keeps a one-bit dirty state that no expression in this layout reads. The public constructor
 * walks the inflated tree once, using a table from view id to array slot. The private constructor
 * then hands those slots to the parent in the parent's own argument order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this: invalidateAll
 * sets the bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether a set bit is still waiting.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class ViewHolderProfileHeaderBindingImpl extends ViewHolderProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so these ids take slots 1 to 15, and a view whose id
        // is not listed gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.cover_image_overlay, 2);
        sViewsWithIds.put(R.id.user_image_view, 3);
        sViewsWithIds.put(R.id.game_level_image, 4);
        sViewsWithIds.put(R.id.user_name_text, 5);
        sViewsWithIds.put(R.id.today_text, 6);
        sViewsWithIds.put(R.id.all_visitor_text, 7);
        sViewsWithIds.put(R.id.follower_text, 8);
        sViewsWithIds.put(R.id.followering_text, 9);
        sViewsWithIds.put(R.id.bottom_section, 10);
        sViewsWithIds.put(R.id.follower_wrapper, 11);
        sViewsWithIds.put(R.id.follow_image, 12);
        sViewsWithIds.put(R.id.follow_button, 13);
        sViewsWithIds.put(R.id.memo_wrapper, 14);
        sViewsWithIds.put(R.id.block_wrapper, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the 15 table entries, so every index in the table fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewHolderProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own parameter order, so each is read back by the slot
        // its id was given: the first view passed is bindings[7], the slot of all_visitor_text.
        // The 0 means no observable fields are watched, which is why onFieldChange has no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (kr.cysalix.android.ui.views.widgets.TintImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no entry in the table; it always lands in slot 0 and is cast to the
        // LinearLayout the layout declares.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false once a pass has run;
            // with no variables in the layout there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
