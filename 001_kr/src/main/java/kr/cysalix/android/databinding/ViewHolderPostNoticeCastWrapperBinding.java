/*
 * Declares the typed binding for the notice-cast wrapper layout, whose only exposed view is a
 * RecyclerView and which declares no variables. The static methods inflate
 * R.layout.view_holder_post_notice_cast_wrapper or attach to a view already built from it, using
 * DataBindingUtil's default component when none is given.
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
 * Binding of view_holder_post_notice_cast_wrapper.
 */
public abstract class ViewHolderPostNoticeCastWrapperBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ViewHolderPostNoticeCastWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewHolderPostNoticeCastWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderPostNoticeCastWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has LayoutInflater's meaning: when true the new view is added to root.
        return ViewDataBinding.<ViewHolderPostNoticeCastWrapperBinding>inflateInternal(inflater, R.layout.view_holder_post_notice_cast_wrapper, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderPostNoticeCastWrapperBinding bind(@NonNull View view) {
        // Gets the binding for a view inflated from this layout and casts it to this type.
        return (ViewHolderPostNoticeCastWrapperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_post_notice_cast_wrapper);
    }
}
