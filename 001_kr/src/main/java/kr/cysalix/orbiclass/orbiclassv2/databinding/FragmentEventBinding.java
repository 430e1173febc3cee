/*
 * Holds fixed, typed references to the event screen's pull-to-refresh container and its list; a
 * subclass passes them in once through the protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for fragment_event.
 */
public abstract class FragmentEventBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerEvent;

  /**
   * The ViewDataBinding setup comes first, then the two views are stored for good.
   */
  protected FragmentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView recyclerEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerEvent = recyclerEvent;
  }
}
