/*
 * Holds fixed, typed references to the my-package screen's add-course button, offline notice text,
 * package list and toolbar, all handed in once by a subclass through the protected constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMypackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCourse;

  @NonNull
  public final AppCompatTextView layoutOffline;

  @NonNull
  public final RecyclerView recyclerMyPackage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile; the ViewDataBinding
   * setup runs before the fields are stored.
   */
  protected ActivityMypackageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddCourse, AppCompatTextView layoutOffline, RecyclerView recyclerMyPackage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCourse = btnAddCourse;
    this.layoutOffline = layoutOffline;
    this.recyclerMyPackage = recyclerMyPackage;
    this.toolbar = toolbar;
  }
}
