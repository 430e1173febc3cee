/*
 * Declares the binding for the main menu layout, whose only bindable value is a click handler. The
 * static inflate and bind methods tie view_holder_main_menu to a binding instance. The subclass
 * supplies setHandler, which stores the handler and schedules a rebind. getHandler returns
 * whatever was last stored, or null before any call.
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
import kr.cysalix.android.ui.adapter.binder.MainMenuBinder;

public abstract class ViewHolderMainMenuBinding extends ViewDataBinding {
    @Bindable
    protected MainMenuBinder.OnClickedListener mHandler;
    protected ViewHolderMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Passes the local observable field count straight to the base class; the subclass decides
        // how many fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable MainMenuBinder.OnClickedListener Handler);
    @Nullable
    public MainMenuBinder.OnClickedListener getHandler() {
        return mHandler;
    }
    @NonNull
    public static ViewHolderMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so the layout uses whatever component was
        // registered app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderMainMenuBinding>inflateInternal(inflater, R.layout.view_holder_main_menu, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewHolderMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderMainMenuBinding>inflateInternal(inflater, R.layout.view_holder_main_menu, null, false, component);
    }@NonNull
    public static ViewHolderMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ViewHolderMainMenuBinding bind(@NonNull View view) {
        // Resolves the binding for an existing view inflated from view_holder_main_menu. The cast
        // to this type depends on that layout mapping to it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderMainMenuBinding)bind(component, view, R.layout.view_holder_main_menu);
    }
}
