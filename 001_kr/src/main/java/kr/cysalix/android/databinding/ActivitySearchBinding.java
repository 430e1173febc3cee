/*
 * Abstract binding for activity_search that exposes the search image and the search view, plus a
 * bindable SearchViewModel variable. The static inflate and bind methods go through the data
 * binding runtime with R.layout.activity_search and use the default component unless one is given.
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
 * Binding of activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView searchImage;
    @NonNull
    public final kr.cysalix.android.ui.views.widgets.OrbiSearchView searchView;
    /**
     * This stays null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected kr.cysalix.android.ui.viewmodel.SearchViewModel mViewModel;

    /**
     * The subclass passes the image from slot 1 and the search view from slot 2 of its bindings
     * array.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView searchImage, kr.cysalix.android.ui.views.widgets.OrbiSearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchImage = searchImage;
        this.searchView = searchView;
    }

    public abstract void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.SearchViewModel viewModel);

    @Nullable
    public kr.cysalix.android.ui.viewmodel.SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Builds the binding over an existing activity_search view rather than inflating one.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
