/*
 * Concrete binding for fragment_orbi_list. It fills six slots: the root, the included toolbar_list
 * binding, the list container holding that include, and three id-mapped views. The constructor
 * passes them to the parent, clears the binding tags on the two views it found by tag, and
 * registers the toolbar as contained. The layout has no variables or observed fields, so each pass
 * only clears this binding's flag and then runs the toolbar's pending bindings.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class FragmentOrbiListBindingImpl extends FragmentOrbiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 2 in setIncludes means the include sits inside the view in slot 2 (listWrap), not
        // directly under the root. Its binding takes slot 1.
        sIncludes.setIncludes(2, new String[] {"toolbar_list"}, new int[] {1}, new int[] {R.layout.toolbar_list});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 5; slots 0 to 2 are the root, the toolbar and listWrap.
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.search_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrbiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, toolbar 1, listWrap 2 and the id views 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOrbiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The arguments are in the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (kr.cysalix.android.ui.views.widgets.OrbiSearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (ToolbarListBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // listWrap has no entry in the id table. mapBindings found it by its binding tag, which is
        // cleared here once it has been found.
        this.listWrap.setTag(null);
        // The parent constructor does not register the toolbar as contained, so this constructor
        // does it.
        setContainedBinding(this.toolbarList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit here. The toolbar's flags are reset by its own
            // invalidateAll.
            mDirtyFlags = 0x1L;
        }
        toolbarList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as pending for this binding too.
        if (toolbarList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist in this layout, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's observers follow the same lifecycle.
        toolbarList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings whether or not this binding had dirty bits.
        executeBindingsOn(toolbarList);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
