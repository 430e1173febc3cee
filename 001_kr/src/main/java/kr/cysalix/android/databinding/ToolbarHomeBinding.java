/*
 * Exposes typed references to the toolbar_home layout's AppBarLayout root, an ImageView and a
 * SlidingTabStripForMainTab, and creates bindings for that layout. The public inflate supplies
 * DataBindingUtil's default component to the component overload, which inflates
 * R.layout.toolbar_home through ViewDataBinding. bind attaches to an already inflated root. The
 * concrete subclass sets all three final fields once, through the protected constructor.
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
 * Binding of toolbar_home.
 */
public abstract class ToolbarHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView diamondBannerImage;
    @NonNull
    public final kr.cysalix.android.ui.views.widgets.SlidingTabStripForMainTab tabs;

    /**
     * The subclass passes the AppBarLayout, which is the layout root, then the two children it
     * found by id.
     */
    protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ImageView diamondBannerImage, kr.cysalix.android.ui.views.widgets.SlidingTabStripForMainTab tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.diamondBannerImage = diamondBannerImage;
        this.tabs = tabs;
    }

    /**
     * attachToRoot true adds the inflated AppBarLayout to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
    }

    /**
     * The view must be a toolbar_home root; the returned binding is cast to this type.
     */
    @NonNull
    public static ToolbarHomeBinding bind(@NonNull View view) {
        return (ToolbarHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_home);
    }
}
