/*
 * Gives typed access to a gallery cell with a square image and a title. It also holds two bindable
 * variables: a click handler and the gallery being shown. The setters are abstract, and the
 * subclass uses them to set dirty bits and schedule a rebind. The getters here return whatever
 * value was last stored in the protected fields. Instances come from inflate or bind through the
 * data binding library.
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
 * Binding of view_holder_legacy_gallery_item.
 */
public abstract class ViewHolderLegacyGalleryItemBinding extends ViewDataBinding {
    @NonNull
    public final kr.cysalix.android.ui.views.widgets.SquareImageView galleryImage;
    @NonNull
    public final android.widget.TextView galleryTitle;
    @Bindable
    protected kr.cysalix.android.ui.adapter.binder.legacy.LegacyGalleryBinder.OnClickedListener mHandler;
    @Bindable
    protected kr.cysalix.android.data.models.GalleryWrapperEntity.Gallery mGallery;

    /**
     * Stores the image and title that the subclass has located; the two variables start as null.
     */
    protected ViewHolderLegacyGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.cysalix.android.ui.views.widgets.SquareImageView galleryImage, android.widget.TextView galleryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryImage = galleryImage;
        this.galleryTitle = galleryTitle;
    }

    /**
     * The subclass implements this by storing the handler, setting dirty bit 0x1 and requesting a
     * rebind.
     */
    public abstract void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.legacy.LegacyGalleryBinder.OnClickedListener handler);

    @Nullable
    public kr.cysalix.android.ui.adapter.binder.legacy.LegacyGalleryBinder.OnClickedListener getHandler() {
        // Returns null until a handler has been set.
        return mHandler;
    }

    /**
     * The subclass implements this by storing the gallery, setting dirty bit 0x2 and requesting a
     * rebind.
     */
    public abstract void setGallery(@Nullable kr.cysalix.android.data.models.GalleryWrapperEntity.Gallery gallery);

    @Nullable
    public kr.cysalix.android.data.models.GalleryWrapperEntity.Gallery getGallery() {
        return mGallery;
    }

    @NonNull
    public static ViewHolderLegacyGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderLegacyGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLegacyGalleryItemBinding>inflateInternal(inflater, R.layout.view_holder_legacy_gallery_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderLegacyGalleryItemBinding bind(@NonNull View view) {
        return (ViewHolderLegacyGalleryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_legacy_gallery_item);
    }
}
