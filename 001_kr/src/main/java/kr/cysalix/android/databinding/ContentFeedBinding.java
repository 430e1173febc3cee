/*
 * Typed entry points for the content_feed layout. Each inflate overload and bind resolve to
 * R.layout.content_feed and return an instance whose one exposed view is the recycler view, while
 * the concrete subclass supplies the binding logic.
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
 * Binding of content_feed.
 */
public abstract class ContentFeedBinding extends ViewDataBinding {
    /**
     * Filled from the slot that the subclass maps to R.id.recycler_view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ContentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates content_feed into root when attachToRoot is true and returns
        // the binding created for it.
        return ViewDataBinding.<ContentFeedBinding>inflateInternal(inflater, R.layout.content_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ContentFeedBinding bind(@NonNull View view) {
        // The view must have been inflated from content_feed, since the result is cast to this
        // type.
        return (ContentFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_feed);
    }
}
