/*
 * Holds fixed, typed references to the lecture screen's list, pull-to-refresh container and
 * NiceSpinner dropdown, handed in once by a subclass through the protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.angmarch.views.NiceSpinner;

public abstract class FragmentLectureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMyLecture;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NiceSpinner spinner;

  /**
   * The three parameters differ in type, so a wrong order fails to compile.
   */
  protected FragmentLectureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerMyLecture, SwipeRefreshLayout refresh, NiceSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMyLecture = recyclerMyLecture;
    this.refresh = refresh;
    this.spinner = spinner;
  }
}
