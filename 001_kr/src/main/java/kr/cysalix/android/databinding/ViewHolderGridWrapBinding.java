/*
 * Gives typed access to a layout whose single view is a RecyclerView, held in a public final
 * field. Callers get an instance by inflating the layout with inflate or by wrapping an existing
 * view with bind; both route through the data binding library.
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
 * Binding of view_holder_grid_wrap.
 */
public abstract class ViewHolderGridWrapBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores the RecyclerView that the subclass has located and passes the local field count on.
     */
    protected ViewHolderGridWrapBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewHolderGridWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderGridWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns an instance of the concrete subclass that the library creates for
        // view_holder_grid_wrap.
        return ViewDataBinding.<ViewHolderGridWrapBinding>inflateInternal(inflater, R.layout.view_holder_grid_wrap, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderGridWrapBinding bind(@NonNull View view) {
        return (ViewHolderGridWrapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_grid_wrap);
    }
}
