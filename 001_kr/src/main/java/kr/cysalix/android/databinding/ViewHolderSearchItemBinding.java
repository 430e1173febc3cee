/*
 * Base binding for the search item layout, whose single view is a TextView exposed as titleText.
 * inflate reads R.layout.view_holder_search_item through the library with the default component,
 * and bind wraps a view already inflated from that layout. The subclass supplies the view to the
 * constructor.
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
 * Binding of view_holder_search_item.
 */
public abstract class ViewHolderSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    protected ViewHolderSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; the field is final, so it keeps pointing at this layout's TextView.
        this.titleText = titleText;
    }

    @NonNull
    public static ViewHolderSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHolderSearchItemBinding>inflateInternal(inflater, R.layout.view_holder_search_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSearchItemBinding bind(@NonNull View view) {
        // Unlike inflate, bind skips a deprecated overload and passes the default component
        // straight to the library call.
        return (ViewHolderSearchItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_search_item);
    }
}
