/*
 * Declares the typed view holder for the item_lecture_single layout: four public view references,
 * a bindable LectureSingle slot, and static entry points that either inflate the layout or wrap a
 * view that is already inflated. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id, which returns the matching concrete subclass. Callers then hand a lecture to
 * setLectureSingle. The subclass implements that setter and schedules the text updates.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle;

public abstract class ItemLectureSingleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatImageView imgvLectureSingle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the lecture last passed to setLectureSingle. It stays null until one is set, and the
   * subclass reads it each time it refreshes the texts.
   */
  @Bindable
  protected LectureSingle mLectureSingle;

  /**
   * Receives views the subclass has already located and only stores them, so the public fields are
   * exactly the views handed in.
   */
  protected ItemLectureSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout base, AppCompatTextView category, AppCompatImageView imgvLectureSingle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.category = category;
    this.imgvLectureSingle = imgvLectureSingle;
    this.title = title;
  }

  public abstract void setLectureSingle(@Nullable LectureSingle lectureSingle);

  @Nullable
  public LectureSingle getLectureSingle() {
    return mLectureSingle;
  }

  /**
   * Inflates into the given parent using the app's default binding component. With attachToRoot
   * false, the parent only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemLectureSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. A custom component lets binding adapters come from that component instead
   * of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemLectureSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLectureSingleBinding>inflateInternal(inflater, R.layout.item_lecture_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemLectureSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLectureSingleBinding>inflateInternal(inflater, R.layout.item_lecture_single, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_lecture_single instead of inflating a new
   * one.
   */
  public static ItemLectureSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast to this type relies on
    // the view belonging to item_lecture_single.
    return (ItemLectureSingleBinding)bind(component, view, R.layout.item_lecture_single);
  }
}
