/*
 * Base binding for the tag header layout. It exposes the title TextView and holds a click handler
 * of type TagHeaderBinder.OnClickedListener as the layout's one bindable variable. The subclass
 * implements setHandler so that a new handler marks the binding dirty, while getHandler returns
 * whatever was last stored. The static inflate and bind methods build the binding from
 * R.layout.view_holder_tag_header using the default component.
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
 * Binding of view_holder_tag_header.
 */
public abstract class ViewHolderTagHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected kr.cysalix.android.ui.adapter.binder.TagHeaderBinder.OnClickedListener mHandler;

    protected ViewHolderTagHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Abstract here because the subclass owns the dirty bit and rebind a new handler must trigger.
     */
    public abstract void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.TagHeaderBinder.OnClickedListener handler);

    @Nullable
    public kr.cysalix.android.ui.adapter.binder.TagHeaderBinder.OnClickedListener getHandler() {
        // Returns the stored reference as is, which may be null before any setHandler call.
        return mHandler;
    }

    @NonNull
    public static ViewHolderTagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderTagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderTagHeaderBinding>inflateInternal(inflater, R.layout.view_holder_tag_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderTagHeaderBinding bind(@NonNull View view) {
        return (ViewHolderTagHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_tag_header);
    }
}
