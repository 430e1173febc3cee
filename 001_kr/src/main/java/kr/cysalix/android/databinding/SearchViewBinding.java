/*
 * Exposes typed references to six views of the search_view layout and creates bindings for that
 * layout. The public inflate reads DataBindingUtil's default component and delegates to the
 * component overload, which inflates R.layout.search_view through ViewDataBinding. bind instead
 * attaches to a root that has already been inflated. All six fields are final and are set once by
 * the protected constructor, which only the concrete subclass calls.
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
 * Binding of search_view.
 */
public abstract class SearchViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView actionEmptyBtn;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.widget.EditText searchTextView;
    @NonNull
    public final android.widget.LinearLayout searchTopBar;
    @NonNull
    public final android.widget.ListView suggestionList;
    @NonNull
    public final android.view.View transparentView;

    /**
     * The subclass passes the views already cast, in this parameter order rather than in their
     * binding-index order.
     */
    protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView actionEmptyBtn, android.widget.LinearLayout searchLayout, android.widget.EditText searchTextView, android.widget.LinearLayout searchTopBar, android.widget.ListView suggestionList, android.view.View transparentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionEmptyBtn = actionEmptyBtn;
        this.searchLayout = searchLayout;
        this.searchTextView = searchTextView;
        this.searchTopBar = searchTopBar;
        this.suggestionList = suggestionList;
        this.transparentView = transparentView;
    }

    /**
     * If attachToRoot is true the layout is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static SearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
    }

    @NonNull
    public static SearchViewBinding bind(@NonNull View view) {
        // The default component is read at call time, and the view must be the root of a
        // search_view layout for the cast to hold.
        return (SearchViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_view);
    }
}
