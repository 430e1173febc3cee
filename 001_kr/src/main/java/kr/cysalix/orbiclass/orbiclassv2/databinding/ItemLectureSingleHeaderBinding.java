/*
 * Declares the typed holder for the item_lecture_single_header layout, exposing its
 * ConstraintLayout parent and its title text view. The static inflate and bind overloads all pass
 * the layout id to ViewDataBinding, which returns the matching implementation. This holder carries
 * no bindable variable, so the binding itself never sets the title text.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemLectureSingleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the two views the subclass found. The local field count passed up is the number of
   * observed objects, which is zero here.
   */
  protected ItemLectureSingleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout parent, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.title = title;
  }

  @NonNull
  public static ItemLectureSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Passing a custom component lets binding adapters come from that component
   * instead of the default.
   */
  @NonNull
  @Deprecated
  public static ItemLectureSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureSingleHeaderBinding>inflateInternal(inflater, R.layout.item_lecture_single_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureSingleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the returned root is detached and gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ItemLectureSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLectureSingleHeaderBinding>inflateInternal(inflater, R.layout.item_lecture_single_header, null, false, component);
  }

  public static ItemLectureSingleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from item_lecture_single_header. The cast depends on the
   * view coming from that layout.
   */
  @Deprecated
  public static ItemLectureSingleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLectureSingleHeaderBinding)bind(component, view, R.layout.item_lecture_single_header);
  }
}
