/*
 * Declares the typed holder for the item_lecture_single_lecture_empty layout, which exposes no
 * named views and carries one bindable LectureSingleLectureEmpty. Callers inflate or bind through
 * the static overloads, each ending in ViewDataBinding with this layout id, and then pass the
 * model to setEmpty. The subclass implements that setter and writes the model's text into the
 * layout.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingleLectureEmpty;

public abstract class ItemLectureSingleLectureEmptyBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setEmpty, null until then. The subclass reads it each time it
   * refreshes.
   */
  @Bindable
  protected LectureSingleLectureEmpty mEmpty;

  /**
   * No views are passed up because the layout has none with an id. The subclass keeps its own
   * references.
   */
  protected ItemLectureSingleLectureEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmpty(@Nullable LectureSingleLectureEmpty empty);

  @Nullable
  public LectureSingleLectureEmpty getEmpty() {
    return mEmpty;
  }

  /**
   * Inflates into a parent with the default component. attachToRoot decides whether the root is
   * added to that parent.
   */
  @NonNull
  public static ItemLectureSingleLectureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureSingleLectureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureSingleLectureEmptyBinding>inflateInternal(inflater, R.layout.item_lecture_single_lecture_empty, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemLectureSingleLectureEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureSingleLectureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLectureSingleLectureEmptyBinding>inflateInternal(inflater, R.layout.item_lecture_single_lecture_empty, null, false, component);
  }

  public static ItemLectureSingleLectureEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The cast relies on that.
   */
  @Deprecated
  public static ItemLectureSingleLectureEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLectureSingleLectureEmptyBinding)bind(component, view, R.layout.item_lecture_single_lecture_empty);
  }
}
