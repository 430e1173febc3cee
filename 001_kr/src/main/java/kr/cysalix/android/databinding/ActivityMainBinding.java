/*
 * Abstract binding for activity_main that exposes its bottom bar, floating action button and view
 * pager, plus a bindable MainViewModel variable. The static inflate and bind methods resolve the
 * layout through the data binding runtime, which supplies a concrete binding such as
 * ActivityMainBindingImpl that stores the viewmodel.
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
 * Binding of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.roughike.bottombar.BottomBar bottomBar;
    @NonNull
    public final kr.cysalix.android.ui.views.widgets.AnimatedFloatingActionButton fabButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The subclass's setViewmodel writes this field; getViewmodel returns null until then.
     */
    @Bindable
    protected kr.cysalix.android.ui.viewmodel.MainViewModel mViewmodel;

    /**
     * The subclass has already found the views before passing them in; _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.roughike.bottombar.BottomBar bottomBar, kr.cysalix.android.ui.views.widgets.AnimatedFloatingActionButton fabButton, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.fabButton = fabButton;
        this.viewPager = viewPager;
    }

    public abstract void setViewmodel(@Nullable kr.cysalix.android.ui.viewmodel.MainViewModel viewmodel);

    @Nullable
    public kr.cysalix.android.ui.viewmodel.MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component, if there is one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds an already inflated activity_main view instead of inflating a new one.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
