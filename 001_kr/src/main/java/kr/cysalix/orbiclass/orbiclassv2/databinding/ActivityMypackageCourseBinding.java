/*
 * Holds fixed, typed references to the my-package course screen's empty-state layout, course list
 * and toolbar, passed once by a subclass through the protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMypackageCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerMyPackageCourse;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The ViewDataBinding setup runs first; then each view is stored and never reassigned.
   */
  protected ActivityMypackageCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout empty, RecyclerView recyclerMyPackageCourse, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerMyPackageCourse = recyclerMyPackageCourse;
    this.toolbar = toolbar;
  }
}
