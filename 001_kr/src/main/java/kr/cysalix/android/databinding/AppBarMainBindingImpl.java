/*
 * Binds the main app bar layout and keeps its two badge counters on screen. The constructor turns
 * the inflated tree into an 18-slot array, passes the typed views to the parent class, adopts the
 * included navigation bar binding and marks everything dirty. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, writes only the badge texts whose bits are set, then runs the navigation bar's
 * own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the
 * navigation bar so the two stay in step.
 */
package kr.cysalix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the partial_navibar include, and 18 is the same slot count
        // that mapBindings receives below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"partial_navibar"}, new int[] {1}, new int[] {R.layout.partial_navibar});
        // Maps each view id to its slot in the bindings array, so slots 2 to 17 hold plain views
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.menu_noti_wrapper, 5);
        sViewsWithIds.put(R.id.menu_noti, 6);
        sViewsWithIds.put(R.id.noti_badge_view, 7);
        sViewsWithIds.put(R.id.memu_hamburger, 8);
        sViewsWithIds.put(R.id.menu_home, 9);
        sViewsWithIds.put(R.id.menu_memo, 10);
        sViewsWithIds.put(R.id.memo_badge_view, 11);
        sViewsWithIds.put(R.id.user_thumbnail_image, 12);
        sViewsWithIds.put(R.id.diamond_banner_image, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.swipe_refresh_view, 15);
        sViewsWithIds.put(R.id.main_recycler_view, 16);
        sViewsWithIds.put(R.id.fab_button, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 18 objects, indexed as laid
        // out in sIncludes and sViewsWithIds, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // slot 13 goes third and slot 1 (the navibar include) goes twelfth. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (PartialNavibarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (kr.cysalix.android.ui.views.widgets.SlidingTabStripForMainTab) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag used to find this view during mapping is cleared, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Registers navibar as a child binding so it is rebound as part of this one.
        setContainedBinding(this.navibar);
        setRootTag(root);
        // Without this first invalidation neither badge text would be written until a setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 belongs to no setter, but both masks in executeBindings (0xa and 0xc)
            // include it, so a full invalidation refreshes both badge texts.
            mDirtyFlags = 0x8L;
        }
        navibar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending for this binding too.
        if (navibar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is also the one the matching setter passes to notifyPropertyChanged; any
        // other id returns false, telling the caller this layout has no such variable.
        if (32 == variableId) {
            setHandler((kr.cysalix.android.ui.listener.AppBarHandler) variable);
        }
        else if (35 == variableId) {
            // Casting Object to int unboxes an Integer, so a null or non-Integer value throws
            // here.
            setFeedBadgeCount((int) variable);
        }
        else if (46 == variableId) {
            setMemoBadgeCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable kr.cysalix.android.ui.listener.AppBarHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change cannot slip between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setFeedBadgeCount(@Nullable int feedBadgeCount) {
        this.mFeedBadgeCount = feedBadgeCount;
        synchronized(this) {
            // Bit 0x2 is the one matched by the 0xa mask that updates the feed badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setMemoBadgeCount(@Nullable int memoBadgeCount) {
        this.mMemoBadgeCount = memoBadgeCount;
        synchronized(this) {
            // Bit 0x4 is the one matched by the 0xc mask that updates the memo badge.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner so both bindings observe under one lifecycle.
        navibar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setter that runs during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setFeedBadgeCount(3) the flags are 0x2; 0x2 & 0xa is 0x2, so the text
            // becomes "3", while 0x2 & 0xc is 0 and the memo badge is left alone.
            this.notiBadgeView.setText(Integer.toString(mFeedBadgeCount));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.memoBadgeView.setText(Integer.toString(mMemoBadgeCount));
        }
        // Runs the navigation bar's pending bindings after this layout's own.
        executeBindingsOn(navibar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
