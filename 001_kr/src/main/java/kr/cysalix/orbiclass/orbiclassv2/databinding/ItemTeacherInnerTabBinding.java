/*
 * Declares the binding for the item_teacher_inner_tab layout, exposing its four tab text views as
 * final fields filled by the subclass constructor. The static inflate overloads all end in
 * inflateInternal with that layout id. bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component, and the overloads that
 * take one are deprecated.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemTeacherInnerTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabCourse;

  @NonNull
  public final AppCompatTextView tabMain;

  @NonNull
  public final AppCompatTextView tabNotice;

  @NonNull
  public final AppCompatTextView tabQuestion;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already found by the subclass.
   */
  protected ItemTeacherInnerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabCourse, AppCompatTextView tabMain, AppCompatTextView tabNotice,
      AppCompatTextView tabQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCourse = tabCourse;
    this.tabMain = tabMain;
    this.tabNotice = tabNotice;
    this.tabQuestion = tabQuestion;
  }

  @NonNull
  public static ItemTeacherInnerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the row is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherInnerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherInnerTabBinding>inflateInternal(inflater, R.layout.item_teacher_inner_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherInnerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherInnerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemTeacherInnerTabBinding>inflateInternal(inflater, R.layout.item_teacher_inner_tab, null, false, component);
  }

  public static ItemTeacherInnerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherInnerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teacher_inner_tab.
    return (ItemTeacherInnerTabBinding)bind(component, view, R.layout.item_teacher_inner_tab);
  }
}
