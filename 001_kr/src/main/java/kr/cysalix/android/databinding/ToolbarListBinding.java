/*
 * Holds typed references to the toolbar_list layout's Toolbar root, its title TextView and an
 * ImageView, and provides inflate and bind entry points for that layout. The public inflate reads
 * DataBindingUtil's default component and forwards to the component overload, which inflates
 * R.layout.toolbar_list through ViewDataBinding. The concrete subclass fills the three final
 * fields once, through the protected constructor.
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
 * Binding of toolbar_list.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView searchImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass passes the two id-mapped children first, then the Toolbar that is the layout
     * root.
     */
    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView searchImage, android.widget.TextView titleText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchImage = searchImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true the toolbar is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarListBinding>inflateInternal(inflater, R.layout.toolbar_list, root, attachToRoot, component);
    }

    /**
     * The default component is read per call; the view must be a toolbar_list root for the cast to
     * succeed.
     */
    @NonNull
    public static ToolbarListBinding bind(@NonNull View view) {
        return (ToolbarListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_list);
    }
}
