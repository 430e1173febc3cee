/*
 * Declares the typed binding for the search-course row layout. It exposes the root container and a
 * title view, and holds the search-course model. inflate and bind create instances, with the short
 * forms filling in DataBindingUtil's default component and delegating to deprecated overloads that
 * pass this layout id to ViewDataBinding. setCourse is left to the subclass; getCourse returns the
 * last value set, or null.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemSearchCourseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout base;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;


    @Bindable
    protected kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse mCourse;

    /**
     * The subclass passes the root from slot 0 and the title from slot 1 of its bindings array.
     */
    protected ItemSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout base
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.title = title;
    }
    /**
     * The implementation stores the course and schedules a rebind; null clears the texts.
     */
    public abstract void setCourse(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse Course);
    @Nullable
    public kr.cysalix.orbiclass.orbiclassv2.model.search.SearchCourse getCourse() {
        return mCourse;
    }

    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the view is added to root or root only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached view: no parent and no parent layout params.
        return androidx.databinding.ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSearchCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchCourseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Assumes the view came from item_search_course, since the binding is chosen by that
        // layout id.
        return (ItemSearchCourseBinding)bind(bindingComponent, view, R.layout.item_search_course);
    }
}
