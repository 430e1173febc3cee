/*
 * Holds the views of the search teacher row, namely the root RelativeLayout base and the title
 * text view, plus a bindable SearchTeacher that subclasses set through setTeacher. Every static
 * inflate and bind helper resolves to R.layout.item_search_teacher. Some inflate it fresh and
 * others wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.search.SearchTeacher;

public abstract class ItemSearchTeacherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout base;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by setTeacher in the implementation and returned unchanged by getTeacher, so it stays
   * null until a teacher is set.
   */
  @Bindable
  protected SearchTeacher mTeacher;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0. base and title are the views the subclass has already mapped.
   */
  protected ItemSearchTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout base, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.title = title;
  }

  public abstract void setTeacher(@Nullable SearchTeacher teacher);

  @Nullable
  public SearchTeacher getTeacher() {
    return mTeacher;
  }

  @NonNull
  public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the inflated row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTeacherBinding>inflateInternal(inflater, R.layout.item_search_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is inflated without any parent's
    // layout params.
    return ViewDataBinding.<ItemSearchTeacherBinding>inflateInternal(inflater, R.layout.item_search_teacher, null, false, component);
  }

  public static ItemSearchTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_search_teacher instead of inflating a new one, and
    // casts the result to this type.
    return (ItemSearchTeacherBinding)bind(component, view, R.layout.item_search_teacher);
  }
}
