/*
 * Binds a search section header by writing the title of a SearchTitle into the title text view.
 * setHeader stores the header, sets dirty bit 0x1 and requests a rebind. executeBindings copies
 * and clears the dirty word under the lock and updates the text when bit 0x1 or 0x2 was set. The
 * line view is found by its id and is never written.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.BR;
import kr.cysalix.orbiclass.orbiclassv2.R;

public class ItemSearchTitleBindingImpl extends ItemSearchTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.line to slot 2, so mapBindings finds the line view by id even though it has no
        // binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public ItemSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root RelativeLayout, slot 1 is title, and slot 2 is line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is kept in a private field named root. Inside this constructor the parameter of
        // the same name shadows it.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Only the root and title tags are cleared. The line view was found by id, not by tag.
        this.title.setTag(null);
        // This call uses the constructor parameter root, not the field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit for rebinding everything, and that bit alone passes the 0x3
                // test in executeBindings.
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
        // Only BR.header is accepted. Any other id returns false and leaves the header as it was.
        if (BR.header == variableId) {
            setHeader((kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTitle Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Every call sets bit 0x1, whether or not the header object changed.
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
        synchronized(this) {
            // Clearing under the same lock the setter uses means a header set during this pass
            // starts a new dirty cycle and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTitle header = mHeader;
        java.lang.String headerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves headerTitle null, and that null is sent to the title view.
                if (header != null) {
                    // read header.title
                    headerTitle = header.getTitle();
                }
        }
        // Example: the word is 0x2 after construction, and 0x2 & 0x3 is nonzero, so the title is
        // written on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
