/*
 * Declares the typed binding for the post header layout: a title TextView and a bindable
 * PostLinkItemViewModel. The concrete subclass implements setViewModel and writes the title. The
 * static methods either inflate R.layout.view_holder_post_header or attach to a view already
 * inflated from it, going through DataBindingUtil's default component when none is given.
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
 * Binding of view_holder_post_header.
 */
public abstract class ViewHolderPostHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected kr.cysalix.android.ui.viewmodel.PostLinkItemViewModel mViewModel;

    protected ViewHolderPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The implementation also observes the model and schedules a rebind, so callers need only set
     * it once.
     */
    public abstract void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.PostLinkItemViewModel viewModel);

    @Nullable
    public kr.cysalix.android.ui.viewmodel.PostLinkItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHolderPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so most callers can ignore the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater meaning: when true the inflated view is
        // added to root.
        return ViewDataBinding.<ViewHolderPostHeaderBinding>inflateInternal(inflater, R.layout.view_holder_post_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderPostHeaderBinding bind(@NonNull View view) {
        // Looks up the binding for a view inflated from this layout and casts it to this type.
        return (ViewHolderPostHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_post_header);
    }
}
