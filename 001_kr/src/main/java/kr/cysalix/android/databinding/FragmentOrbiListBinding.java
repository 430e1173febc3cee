/*
 * Abstract binding for the fragment_orbi_list layout. It exposes a list container, a RecyclerView,
 * a custom search view, a swipe-refresh wrapper and the nested binding of an included toolbar
 * layout. A subclass finds these views and passes them to the protected constructor, which only
 * stores them. No binding variables are declared. The inflate and bind methods get the concrete
 * class from ViewDataBinding using the fragment_orbi_list resource.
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
 * Binding of fragment_orbi_list.
 */
public abstract class FragmentOrbiListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout listWrap;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final kr.cysalix.android.ui.views.widgets.OrbiSearchView searchView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final ToolbarListBinding toolbarList;

    /**
     * Only stores the references. The subclass constructor registers toolbarList as a contained
     * binding after this constructor returns.
     */
    protected FragmentOrbiListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout listWrap, androidx.recyclerview.widget.RecyclerView recyclerView, kr.cysalix.android.ui.views.widgets.OrbiSearchView searchView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, ToolbarListBinding toolbarList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listWrap = listWrap;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.swipeLayout = swipeLayout;
        this.toolbarList = toolbarList;
    }

    @NonNull
    public static FragmentOrbiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrbiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<FragmentOrbiListBinding>inflateInternal(inflater, R.layout.fragment_orbi_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrbiListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_orbi_list, because its tag decides the
        // binding class before the cast.
        return (FragmentOrbiListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_orbi_list);
    }
}
