/*
 * Typed entry points for the fragment_feed layout. The layout exposes a swipe-refresh container, a
 * recycler view and the binding of its included more-toolbar. Each static method resolves to
 * R.layout.fragment_feed and returns the concrete subclass.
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
 * Binding of fragment_feed.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
    /**
     * Mapped from slot 3.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Mapped from slot 2.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;
    /**
     * The child binding for the included toolbar_more layout, from slot 1; the subclass forwards
     * invalidation and lifecycle calls to it.
     */
    @NonNull
    public final ToolbarMoreBinding toolbarMore;

    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView, ToolbarMoreBinding toolbarMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshView = swipeRefreshView;
        this.toolbarMore = toolbarMore;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_feed, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedBinding bind(@NonNull View view) {
        // The view must come from fragment_feed, since the result is cast to this type.
        return (FragmentFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feed);
    }
}
