/*
 * Concrete binding for fragment_more. Static tables put the included toolbar_more in slot 1 and
 * sixteen id-mapped views in slots 2 through 17, and mapBindings fills all 18 slots. Dirty state
 * is a bit mask: 0x1 marks a whole-object change in observed field 0, 0x2 a newly set view model,
 * and 0x4 a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also call the nested toolbar binding, so the included layout is refreshed
 * with its host.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to all 18 slots. setIncludes(0, ...) places the include
        // directly under the root view (slot 0) and assigns its binding to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_more"},
            new int[] {1},
            new int[] {R.layout.toolbar_more});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 through 17 follow, after the root in slot 0 and the toolbar in slot 1.
        sViewsWithIds.put(R.id.brand_recycler_view, 2);
        sViewsWithIds.put(R.id.chat_image_wrap, 3);
        sViewsWithIds.put(R.id.layout_red_switch, 4);
        sViewsWithIds.put(R.id.level_icon, 5);
        sViewsWithIds.put(R.id.locker_text, 6);
        sViewsWithIds.put(R.id.logout_text, 7);
        sViewsWithIds.put(R.id.memo_badge_view, 8);
        sViewsWithIds.put(R.id.my_settings, 9);
        sViewsWithIds.put(R.id.my_tag_more, 10);
        sViewsWithIds.put(R.id.my_tag_text, 11);
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.scrap_text, 13);
        sViewsWithIds.put(R.id.switch_is_use_red, 14);
        sViewsWithIds.put(R.id.user_image, 15);
        sViewsWithIds.put(R.id.user_imin_text, 16);
        sViewsWithIds.put(R.id.user_wrap, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root, the toolbar binding and sixteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that onFieldChange handles
        // as field 0. The arguments follow the parent's parameter order, so toolbarMore is the
        // fourteenth argument but comes from slot 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (kr.cysalix.android.ui.views.widgets.BadgeView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (kr.cysalix.android.databinding.ToolbarMoreBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4. The toolbar keeps its flags in its own
                // binding, so it has to be invalidated separately.
                mDirtyFlags = 0x4L;
        }
        toolbarMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbarMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id this layout accepts, the same id that setViewModel announces;
        // any other id returns false.
        if (28 == variableId) {
            setViewModel((kr.cysalix.android.ui.viewmodel.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.MoreViewModel ViewModel) {
        // The model reference is stored first and 0x2 then marks it for binding.
        // notifyPropertyChanged(28) informs this binding's property listeners, and requestRebind
        // schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the toolbar's own observers on the same lifecycle as this
        // binding.
        toolbarMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 with fieldId 0, a whole-object change, sets 0x1 and asks for a rebind.
            // Other field ids in that slot, and any other slot, return false.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The toolbar's pending bindings run after this binding's flags are cleared. They run
            // even when this binding had no dirty bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
