/*
 * Holds fixed, typed references to the lesson screen's offline notice text, lesson list,
 * pull-to-refresh container and toolbar. A subclass finds these views and passes them to the
 * protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityLessonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView layoutOffline;

  @NonNull
  public final RecyclerView recyclerLesson;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four parameters all have different types, so passing them in the wrong order fails to
   * compile.
   */
  protected ActivityLessonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView layoutOffline, RecyclerView recyclerLesson, SwipeRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOffline = layoutOffline;
    this.recyclerLesson = recyclerLesson;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }
}
