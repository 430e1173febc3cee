/*
 * Abstract binding for the fragment_post_list layout. It exposes a RecyclerView, its swipe-refresh
 * wrapper and the nested binding of an included toolbar layout. The protected constructor only
 * stores the views a subclass passes in, and no binding variables are declared. The inflate and
 * bind methods give the fragment_post_list resource to ViewDataBinding to get the concrete class.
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
 * Binding of fragment_post_list.
 */
public abstract class FragmentPostListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final ToolbarPostListBinding toolbarPostList;

    /**
     * Only stores the references. The subclass registers toolbarPostList as a contained binding
     * after this constructor returns.
     */
    protected FragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, ToolbarPostListBinding toolbarPostList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbarPostList = toolbarPostList;
    }

    @NonNull
    public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPostListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_post_list, because its tag decides the
        // binding class before the cast.
        return (FragmentPostListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_post_list);
    }
}
