/*
 * Declares the binding for the hashtag item layout, which holds a handler and a tag string as
 * bindable fields. Its static inflate and bind entry points tie the layout view_holder_legacy_tag
 * to a binding instance. Subclasses supply the setters, which store the value and schedule a
 * rebind; the getters here simply return the stored field.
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
import kr.cysalix.android.ui.adapter.binder.legacy.LegacyTagBinder;

public abstract class ViewHolderLegacyTagBinding extends ViewDataBinding {
    @Bindable
    protected LegacyTagBinder.OnClickedListener mHandler;
    @Bindable
    protected String mTag;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected ViewHolderLegacyTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable LegacyTagBinder.OnClickedListener Handler);
    @Nullable
    public LegacyTagBinder.OnClickedListener getHandler() {
        return mHandler;
    }
    public abstract void setTag(@Nullable String Tag);
    @Nullable
    public String getTag() {
        return mTag;
    }
    @NonNull
    public static ViewHolderLegacyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers that have no component can leave
        // that argument out.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderLegacyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLegacyTagBinding>inflateInternal(inflater, R.layout.view_holder_legacy_tag, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewHolderLegacyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLegacyTagBinding>inflateInternal(inflater, R.layout.view_holder_legacy_tag, null, false, component);
    }@NonNull
    public static ViewHolderLegacyTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ViewHolderLegacyTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderLegacyTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from view_holder_legacy_tag. The cast
        // relies on that layout mapping to this type.
        return (ViewHolderLegacyTagBinding)bind(component, view, R.layout.view_holder_legacy_tag);
    }
}
