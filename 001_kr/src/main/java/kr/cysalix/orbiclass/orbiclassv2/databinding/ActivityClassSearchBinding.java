/*
 * Holds fixed, typed references to the class search screen's views: a text field, an image button
 * and a list. A subclass looks them up in the inflated layout and passes them to the protected
 * constructor.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for activity_class_search.
 */
public abstract class ActivityClassSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSearch;

  /**
   * Runs the ViewDataBinding setup first, then stores each view once; the fields are final and
   * never reassigned.
   */
  protected ActivityClassSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText searchEditText,
      androidx.appcompat.widget.AppCompatImageView btnSearch,
      androidx.recyclerview.widget.RecyclerView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.btnSearch = btnSearch;
    this.recyclerSearch = recyclerSearch;
  }
}
