/*
 * Concrete binding for fragment_deep_feed, with a LinearLayout root, an included deep-feed
 * toolbar, a swipe layout and a recycler view. The constructor maps four slots, adopts the toolbar
 * binding and invalidates. It has no variables of its own, so each pass only clears its flag and
 * then runs the toolbar's bindings; invalidation, pending checks and lifecycle owner all reach the
 * toolbar as well.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class FragmentDeepFeedBindingImpl extends FragmentDeepFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the toolbar_deep_feed include, and slots 2 and 3 are found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_deep_feed"}, new int[] {1}, new int[] {R.layout.toolbar_deep_feed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeepFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDeepFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order puts the recycler view (slot 3) before the swipe layout (slot 2)
        // and the include (slot 1).
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (ToolbarDeepFeedBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child, so its rebinds run inside this binding's passes.
        setContainedBinding(this.toolbarDeepFeed);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a full refresh reaches its views.
        toolbarDeepFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps this binding pending even when its own flags are clear.
        if (toolbarDeepFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared for this layout, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this lifecycle owner.
        toolbarDeepFeed.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to write, so its pass consists of running the
        // toolbar's bindings.
        executeBindingsOn(toolbarDeepFeed);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
