/*
 * Declares the binding for the gallery list-item layout. It exposes the RelativeLayout root as
 * rootLayout and holds a bindable GalleryItemViewModel. All the static inflate and bind helpers
 * resolve to the view_holder_orbi_gallery layout, either inflating it or wrapping a view already
 * inflated from it. Subclasses supply setViewModel, which must also trigger the view refresh.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.ui.viewmodel.GalleryItemViewModel;

public abstract class ViewHolderOrbiGalleryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns that null.
     */
    @Bindable
    protected GalleryItemViewModel mViewModel;

    /**
     * @param bindingComponent The bindings to bind to.
     * @param root             The View root that needs binds to implements.
     * @param localFieldCount  The number of fields that need bindings.
     */
    protected ViewHolderOrbiGalleryBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout) {
        // localFieldCount tells ViewDataBinding how many observable objects this binding may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable GalleryItemViewModel ViewModel);

    @Nullable
    public GalleryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHolderOrbiGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which
        // is null unless the app has set a default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderOrbiGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ViewHolderOrbiGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.cysalix.android.R.layout.view_holder_orbi_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderOrbiGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderOrbiGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null root and false, so no parent layout parameters are applied and the caller
        // has to attach the view.
        return (ViewHolderOrbiGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.cysalix.android.R.layout.view_holder_orbi_gallery, null, false, bindingComponent);
    }
    @NonNull
    public static ViewHolderOrbiGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderOrbiGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view that was inflated from this layout. The cast assumes the
        // view belongs to it.
        return (ViewHolderOrbiGalleryBinding)bind(bindingComponent, view, kr.cysalix.android.R.layout.view_holder_orbi_gallery);
    }
}
