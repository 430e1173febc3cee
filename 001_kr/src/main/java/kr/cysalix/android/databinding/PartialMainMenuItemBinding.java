/*
 * Holds the single TextView of partial_main_menu_item and creates bindings for that layout by
 * inflation or from an existing view. Each creates the binding with DataBindingUtil's default
 * component.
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
 * Binding of partial_main_menu_item.
 */
public abstract class PartialMainMenuItemBinding extends ViewDataBinding {
    /**
     * The implementation reads this from slot 0, so the TextView is the root view of the layout.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The implementation passes
     * 0.
     */
    protected PartialMainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static PartialMainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartialMainMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding attached to the new
        // tree.
        return ViewDataBinding.<PartialMainMenuItemBinding>inflateInternal(inflater, R.layout.partial_main_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static PartialMainMenuItemBinding bind(@NonNull View view) {
        // ViewDataBinding.bind returns the base type, and the cast narrows it to this binding.
        return (PartialMainMenuItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.partial_main_menu_item);
    }
}
