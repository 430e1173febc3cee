/*
 * Declares the binding for a layout whose RecyclerView is exposed as recyclerView. It has no
 * bindable variables, so it only stores the view reference. Each static inflate and bind helper
 * resolves to the view_holder_post_class_teacher_grid_wrapper layout. The caller is left to give
 * recyclerView its adapter and layout manager.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderPostClassTeacherGridWrapperBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so the reference keeps pointing at the same
     * RecyclerView for the life of this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * @param bindingComponent The bindings to bind to.
     * @param root             The View root that needs binds to implements.
     * @param localFieldCount  The number of fields that need bindings.
     */
    protected ViewHolderPostClassTeacherGridWrapperBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // localFieldCount comes from the subclass and sets how many observable slots the base
        // class allocates.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewHolderPostClassTeacherGridWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app configured one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderPostClassTeacherGridWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new hierarchy is added to root. Otherwise root only
        // supplies layout parameters.
        return (ViewHolderPostClassTeacherGridWrapperBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.cysalix.android.R.layout.view_holder_post_class_teacher_grid_wrapper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderPostClassTeacherGridWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderPostClassTeacherGridWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root has no layout parameters from a container until
        // the caller attaches it.
        return (ViewHolderPostClassTeacherGridWrapperBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.cysalix.android.R.layout.view_holder_post_class_teacher_grid_wrapper, null, false, bindingComponent);
    }
    @NonNull
    public static ViewHolderPostClassTeacherGridWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHolderPostClassTeacherGridWrapperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from this layout. The cast assumes it came from
        // that resource.
        return (ViewHolderPostClassTeacherGridWrapperBinding)bind(bindingComponent, view, kr.cysalix.android.R.layout.view_holder_post_class_teacher_grid_wrapper);
    }
}
