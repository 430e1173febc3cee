/*
 * Shows EventListHeader.getTotalCount as text in txtv2 of the item_event_header row. The
 * constructor maps six view slots, passes them to the superclass, clears the tags it used and
 * requests a full first pass. setEventHeader, also reached through setVariable, stores the header
 * and sets dirty bit 0x1. executeBindings takes a snapshot of the bits and clears them under the
 * lock, then turns the count into a string and calls setText. tab1, tab2, title and txtv1 are
 * exposed but not filled here.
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

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.event.EventListHeader;

public class ItemEventHeaderBindingImpl extends ItemEventHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: tab1 goes to 2, tab2 to 3, title to 4 and
        // txtv1 to 5. Slot 0 is the root and slot 1 is txtv2, which mapBindings finds by its
        // layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab1, 2);
        sViewsWithIds.put(R.id.tab2, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.txtv1, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemEventHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match indices 0 to 5 as cast below. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table, with txtv2 taken from slot 1 as the last argument.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // txtv2 and the root had tags that mapBindings used to find them, and setting them to null
        // removes those markers.
        this.txtv2.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes txtv2 even if no header is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2 and drops any other bits. The 0x3 mask in
                // executeBindings still catches it.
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
        // Other ids are not stored, and the method reports false for them.
        if (BR.eventHeader == variableId) {
            setEventHeader((EventListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHeader(@Nullable EventListHeader EventHeader) {
        this.mEventHeader = EventHeader;
        synchronized(this) {
            // Bit 0x1 marks the header as changed. It is set under the lock shared with
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHeader);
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
            // A setter that runs during the pass sets a fresh bit after this clear and causes
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.event.EventListHeader eventHeader = mEventHeader;
        java.lang.Integer eventHeaderTotalCount = null;
        java.lang.String txtvJavaLangStringEventHeaderTotalCountToString = null;

        // Runs on bit 0x1 or 0x2. A null header or a null count both leave the string null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventHeader != null) {
                    // read eventHeader.totalCount
                    eventHeaderTotalCount = eventHeader.getTotalCount();
                }


                // Integer.toString gives the plain decimal text, so a total count of 12 becomes
                // "12".
                if (eventHeaderTotalCount != null) {
                    // read (eventHeader.totalCount).toString()
                    txtvJavaLangStringEventHeaderTotalCountToString = eventHeaderTotalCount.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same bits as above, so the text changes only when the header was set
            // again or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtv2, txtvJavaLangStringEventHeaderTotalCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
