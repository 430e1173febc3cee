/*
 * Declares a binding for the item_lesson_title layout that exposes no views, only a LessonTitle
 * variable reached through getTitle and the abstract setTitle. Instances come from the static
 * inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those hand
 * R.layout.item_lesson_title to ViewDataBinding. With no view fields, callers affect the row only
 * through setTitle or the binding's root view.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonTitle;

public abstract class ItemLessonTitleBinding extends ViewDataBinding {
    @Bindable
    protected LessonTitle mTitle;

    /**
     * Only passes its arguments to ViewDataBinding, since there are no view fields to store.
     */
    protected ItemLessonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the title and schedule a rebind; null is allowed by the
     * annotation.
     */
    public abstract void setTitle(@Nullable LessonTitle title);

    @Nullable
    public LessonTitle getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     *       {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes ViewDataBinding builds this type for R.layout.item_lesson_title; any
        // other type would throw ClassCastException.
        return (ItemLessonTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLessonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the overload below that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)} or
     *       {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemLessonTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_title, null, false, component);
    }

    @NonNull
    public static ItemLessonTitleBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_lesson_title instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemLessonTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts for the same reason as the inflate overloads, resolving the binding by this layout
        // id.
        return (ItemLessonTitleBinding)bind(component, view, R.layout.item_lesson_title);
    }
}
