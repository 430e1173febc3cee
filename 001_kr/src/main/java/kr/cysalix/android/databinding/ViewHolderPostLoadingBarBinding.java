/*
 * Declares the typed binding for the post loading-bar layout, which exposes one ProgressBar and
 * declares no variables. The static methods inflate R.layout.view_holder_post_loading_bar or
 * attach to a view already built from it, using DataBindingUtil's default component when none is
 * given.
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
 * Binding of view_holder_post_loading_bar.
 */
public abstract class ViewHolderPostLoadingBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected ViewHolderPostLoadingBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ViewHolderPostLoadingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderPostLoadingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.<ViewHolderPostLoadingBarBinding>inflateInternal(inflater, R.layout.view_holder_post_loading_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderPostLoadingBarBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from this layout, cast to this type.
        return (ViewHolderPostLoadingBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_post_loading_bar);
    }
}
