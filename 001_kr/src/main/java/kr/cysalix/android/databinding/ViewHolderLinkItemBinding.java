/*
 * Declares the binding for the link item layout. It exposes the thumbnail ImageView and the title
 * TextView as public final fields, and holds a handler and a LinkItem as bindable fields. The
 * static inflate and bind methods attach the layout view_holder_link_item to a binding, and the
 * subclass supplies the setters that store each value and schedule a rebind.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.adapter.binder.LinkItemBinder;
import kr.cysalix.android.ui.model.LinkItem;

public abstract class ViewHolderLinkItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected LinkItemBinder.OnClickedListener mHandler;
    @Bindable
    protected LinkItem mItem;
    /**
     * The subclass takes thumbnailImage and titleText from its bindings array and passes them
     * here, so each is set once and never reassigned.
     */
    protected ViewHolderLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnailImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }
    public abstract void setHandler(@Nullable LinkItemBinder.OnClickedListener Handler);
    @Nullable
    public LinkItemBinder.OnClickedListener getHandler() {
        return mHandler;
    }
    /**
     * Setting the item writes to neither thumbnailImage nor titleText. In the subclass it only
     * marks a dirty bit, and the stored item is read when the root is clicked.
     */
    public abstract void setItem(@Nullable LinkItem Item);
    @Nullable
    public LinkItem getItem() {
        return mItem;
    }
    @NonNull
    public static ViewHolderLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLinkItemBinding>inflateInternal(inflater, R.layout.view_holder_link_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewHolderLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<ViewHolderLinkItemBinding>inflateInternal(inflater, R.layout.view_holder_link_item, null, false, component);
    }@NonNull
    public static ViewHolderLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ViewHolderLinkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderLinkItemBinding)bind(component, view, R.layout.view_holder_link_item);
    }
}
