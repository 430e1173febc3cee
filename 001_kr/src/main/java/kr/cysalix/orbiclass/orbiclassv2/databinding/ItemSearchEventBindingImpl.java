/*
 * Binds one search-result event row by copying the title of a SearchEvent into the row's text
 * view. setEvent stores the event, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty word and writes the title. The dirty word is shared by setEvent,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it only inside
 * synchronized(this).
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;

public class ItemSearchEventBindingImpl extends ItemSearchEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemSearchEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots from the inflated tree: slot 0 is the root
        // RelativeLayout and slot 1 the text view, as the casts in the private constructor expect.
        // sIncludes and sViewsWithIds are both null, so no included layout or id-only view is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each bound view, once the view has been
        // captured.
        this.base.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first rebind writes the text
        // view even if no event is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x2 alone means "rebind everything", and
                // executeBindings treats it like a changed event because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero dirty word counts as pending. After construction the word is 0x2 until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.event is accepted. Any other id changes nothing and returns false. A value of
        // the wrong type fails at the cast with ClassCastException.
        if (BR.event == variableId) {
            setEvent((kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets bit 0x1 even when the same event is passed again, so every call asks for a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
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
            // The word is copied and zeroed under the lock. A setter that runs during the rebind
            // then sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.search.SearchEvent event = mEvent;
        java.lang.String eventTitle = null;

        // Example: after setEvent the word is 0x1, and 0x1 & 0x3 is nonzero, so the title is read
        // again. After only invalidateAll the word is 0x2, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves eventTitle null, and that null is what gets passed to the
                // text view.
                if (event != null) {
                    // read event.title
                    eventTitle = event.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
