/*
 * Declares the binding for item_teacher_notice with a clickable-area RelativeLayout named base,
 * teacher and title text views, and a bindable MainTeacherNoticeList.MainTeacherNotice.
 * setTeacherNotice is abstract, and getTeacherNotice returns the last stored value. The
 * four-argument and two-argument inflate overloads call inflateInternal with item_teacher_notice.
 * The other inflate overloads and the one-argument bind supply DataBindingUtil's default
 * component.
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
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherNoticeList;

public abstract class ItemTeacherNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout base;

  @NonNull
  public final AppCompatTextView teacher;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as the nested MainTeacherNotice class, so setVariable callers must pass that type, not
   * the enclosing list.
   */
  @Bindable
  protected MainTeacherNoticeList.MainTeacherNotice mTeacherNotice;

  /**
   * base, teacher and title are found by the subclass from the inflated tree before this
   * constructor runs.
   */
  protected ItemTeacherNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout base, AppCompatTextView teacher, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.teacher = teacher;
    this.title = title;
  }

  /**
   * Each implementation must store the value in mTeacherNotice and request a rebind for the views
   * to change.
   */
  public abstract void setTeacherNotice(@Nullable MainTeacherNoticeList.MainTeacherNotice teacherNotice);

  @Nullable
  public MainTeacherNoticeList.MainTeacherNotice getTeacherNotice() {
    return mTeacherNotice;
  }

  @NonNull
  public static ItemTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherNoticeBinding>inflateInternal(inflater, R.layout.item_teacher_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the returned root view where needed.
    return ViewDataBinding.<ItemTeacherNoticeBinding>inflateInternal(inflater, R.layout.item_teacher_notice, null, false, component);
  }

  public static ItemTeacherNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teacher_notice.
    return (ItemTeacherNoticeBinding)bind(component, view, R.layout.item_teacher_notice);
  }
}
