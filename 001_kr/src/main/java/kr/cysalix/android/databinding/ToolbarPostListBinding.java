/*
 * Gives typed access to the views of a toolbar layout: a back image, a title text and the toolbar
 * itself, each held in a public final field so callers need no lookups by id. Callers get an
 * instance by inflating the layout with inflate or by wrapping an already inflated view with bind.
 * Both routes go through the data binding library, which builds the concrete subclass that fills
 * these fields.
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
 * Binding of toolbar_post_list.
 */
public abstract class ToolbarPostListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the three views that the subclass has already located and passes the local field
     * count on to the base class.
     */
    protected ToolbarPostListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, android.widget.TextView titleText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default binding component, so most callers never supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarPostListBinding>inflateInternal(inflater, R.layout.toolbar_post_list, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarPostListBinding bind(@NonNull View view) {
        return (ToolbarPostListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_post_list);
    }
}
