/*
 * Declares the typed holder for the teacher list screen. It holds a swipe-to-refresh container, a
 * recycler list and an offline view, each fixed at construction and exposed as a public final
 * field. The concrete subclass finds these views in the inflated layout and passes them in. No
 * bindable variables are declared here.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for fragment_teacherlist.
 */
public abstract class FragmentTeacherlistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTeacherList;

  @NonNull
  public final android.view.View layoutOffline;

  protected FragmentTeacherlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView recyclerTeacherList,
      android.view.View layoutOffline) {
    // The parent stores the root and binding component before the three view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerTeacherList = recyclerTeacherList;
    this.layoutOffline = layoutOffline;
  }
}
