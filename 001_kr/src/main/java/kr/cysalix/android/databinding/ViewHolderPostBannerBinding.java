/*
 * Declares the binding for the post-banner layout. It exposes the ImageView as bannerIamge and
 * holds a bindable BannerItemViewModel. Every static inflate and bind helper targets the
 * view_holder_post_banner layout, and the subclass implements setViewModel.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.ui.viewmodel.BannerItemViewModel;

public abstract class ViewHolderPostBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerIamge;
    /**
     * Set only through the subclass's setViewModel. getViewModel returns it as is, null before the
     * first set.
     */
    @Bindable
    protected BannerItemViewModel mViewModel;

    /**
     * @param bindingComponent The bindings to bind to.
     * @param root             The View root that needs binds to implements.
     * @param localFieldCount  The number of fields that need bindings.
     */
    protected ViewHolderPostBannerBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerIamge) {
        // localFieldCount sizes the table of observable objects that ViewDataBinding may watch for
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.bannerIamge = bannerIamge;
    }

    public abstract void setViewModel(@Nullable BannerItemViewModel ViewModel);

    @Nullable
    public BannerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHolderPostBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overload fills in the default binding component from DataBindingUtil, null
        // unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderPostBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only shapes its
        // layout parameters.
        return (ViewHolderPostBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.cysalix.android.R.layout.view_holder_post_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderPostBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderPostBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return (ViewHolderPostBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.cysalix.android.R.layout.view_holder_post_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ViewHolderPostBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderPostBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for a view that was inflated from view_holder_post_banner. The cast
        // assumes it is that layout.
        return (ViewHolderPostBannerBinding)bind(bindingComponent, view, kr.cysalix.android.R.layout.view_holder_post_banner);
    }
}
