/*
 * Holds fixed, typed references to the class home screen's pull-to-refresh container and its list,
 * passed once by a subclass through the protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for fragment_class_home.
 */
public abstract class FragmentClassHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHome;

  /**
   * The ViewDataBinding setup runs first; both views are then stored and stay fixed.
   */
  protected FragmentClassHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView recyclerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerHome = recyclerHome;
  }
}
