/*
 * Base binding for the spacing layout, which exposes no child views, so only the root held by
 * ViewDataBinding is reachable. The static methods inflate R.layout.view_holder_spacing or bind an
 * already inflated view, and both use the default component.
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
 * Binding of view_holder_spacing.
 */
public abstract class ViewHolderSpacingBinding extends ViewDataBinding {

    protected ViewHolderSpacingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderSpacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSpacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the caller must add
        // the returned view.
        return ViewDataBinding.<ViewHolderSpacingBinding>inflateInternal(inflater, R.layout.view_holder_spacing, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSpacingBinding bind(@NonNull View view) {
        // The layout id lets the library build the matching binding for a view inflated elsewhere.
        return (ViewHolderSpacingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_spacing);
    }
}
