/*
 * Typed entry points for the fragment_deep_feed layout. The layout exposes a swipe-refresh
 * container, a recycler view and the binding of its included toolbar. The static inflate and bind
 * methods all resolve to R.layout.fragment_deep_feed and return the concrete subclass.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

/**
 * Binding of fragment_deep_feed.
 */
public abstract class FragmentDeepFeedBinding extends ViewDataBinding {
    /**
     * Taken from slot 3 of the mapped bindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Taken from slot 2 of the mapped bindings.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    /**
     * The child binding for the included toolbar_deep_feed layout, from slot 1; the subclass
     * forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final ToolbarDeepFeedBinding toolbarDeepFeed;

    protected FragmentDeepFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, ToolbarDeepFeedBinding toolbarDeepFeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbarDeepFeed = toolbarDeepFeed;
    }

    @NonNull
    public static FragmentDeepFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeepFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_deep_feed, attaching it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentDeepFeedBinding>inflateInternal(inflater, R.layout.fragment_deep_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeepFeedBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_deep_feed; any other layout fails the cast.
        return (FragmentDeepFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_deep_feed);
    }
}
