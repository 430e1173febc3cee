/*
 * Exposes the views of the item_lesson_book layout as final fields and holds the LessonBook that a
 * row displays, leaving setBook abstract for a subclass to fill in. Callers get an instance
 * through one of the static inflate or bind methods. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take it, and those hand
 * R.layout.item_lesson_book to ViewDataBinding, which builds the matching binding. After that,
 * code reads views straight from the fields and pushes data through setBook, while getBook returns
 * whatever was last stored.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook;

public abstract class ItemLessonBookBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout base;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView holder;
    @NonNull
    public final AppCompatImageView imgvPicture;
    @NonNull
    public final AppCompatTextView info;
    @NonNull
    public final RelativeLayout layoutPicture;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView pay;
    @NonNull
    public final AppCompatTextView price;
    @Bindable
    protected LessonBook mBook;

    /**
     * Views arrive already located in the inflated hierarchy and are stored one per field;
     * _localFieldCount tells ViewDataBinding how many observable fields it must track.
     */
    protected ItemLessonBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout base, AppCompatTextView description, AppCompatTextView holder
        , AppCompatImageView imgvPicture, AppCompatTextView info, RelativeLayout layoutPicture
        , AppCompatTextView name, AppCompatTextView pay, AppCompatTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.description = description;
        this.holder = holder;
        this.imgvPicture = imgvPicture;
        this.info = info;
        this.layoutPicture = layoutPicture;
        this.name = name;
        this.pay = pay;
        this.price = price;
    }

    /**
     * An implementation must store the book and schedule a rebind so the views pick up its values;
     * null is allowed by the annotation.
     */
    public abstract void setBook(@Nullable LessonBook book);

    @Nullable
    public LessonBook getBook() {
        return mBook;
    }

    @NonNull
    public static ItemLessonBookBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemLessonBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes ViewDataBinding builds this type for R.layout.item_lesson_book; any
        // other type would throw ClassCastException.
        return (ItemLessonBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLessonBookBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemLessonBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemLessonBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_book, null, false, component);
    }

    @NonNull
    public static ItemLessonBookBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_lesson_book instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemLessonBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLessonBookBinding)bind(component, view, R.layout.item_lesson_book);
    }
}
