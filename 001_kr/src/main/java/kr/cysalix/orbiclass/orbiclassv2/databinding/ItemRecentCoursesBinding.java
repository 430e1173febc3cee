/*
 * Declares the typed binding for the recent-course row layout. It exposes the root container and
 * two text views, and holds the recent-course model the subclass renders. Callers get an instance
 * from inflate or bind. The short forms supply DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass this layout id to ViewDataBinding. setRecentCourse is
 * implemented by the subclass; getRecentCourse returns the last value set, possibly null.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemRecentCoursesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout base;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userName;


    @Bindable
    protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList.MainRecentCourse mRecentCourse;

    /**
     * The views come from the subclass's bindings array in a fixed slot order, and base is the
     * layout root.
     */
    protected ItemRecentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout base
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.base = base;
        this.title = title;
        this.userName = userName;
    }
    /**
     * Implementations store the course, mark it dirty and schedule a rebind.
     */
    public abstract void setRecentCourse(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList.MainRecentCourse RecentCourse);
    @Nullable
    public kr.cysalix.orbiclass.orbiclassv2.model.main.MainRecentCourseList.MainRecentCourse getRecentCourse() {
        return mRecentCourse;
    }

    @NonNull
    public static ItemRecentCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With it false, root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemRecentCoursesBinding>inflateInternal(inflater, R.layout.item_recent_courses, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecentCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false yields a detached view with no parent layout params.
        return androidx.databinding.ViewDataBinding.<ItemRecentCoursesBinding>inflateInternal(inflater, R.layout.item_recent_courses, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRecentCoursesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentCoursesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_recent_courses.
        return (ItemRecentCoursesBinding)bind(bindingComponent, view, R.layout.item_recent_courses);
    }
}
