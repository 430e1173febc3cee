/*
 * Declares the binding for item_teacher_list_title, which exposes no views, only a bindable
 * TeacherListTitle. The subclass implements setSubject and writes the text itself. The inflate and
 * bind overloads all resolve to item_teacher_list_title. Calls that leave out a component pass
 * DataBindingUtil's default component.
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
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTitle;

public abstract class ItemTeacherListTitleBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setSubject; getSubject returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected TeacherListTitle mSubject;

  protected ItemTeacherListTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are passed here, so callers can reach the layout only through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubject(@Nullable TeacherListTitle subject);

  @Nullable
  public TeacherListTitle getSubject() {
    return mSubject;
  }

  @NonNull
  public static ItemTeacherListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherListTitleBinding>inflateInternal(inflater, R.layout.item_teacher_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the layout's root are not resolved against a
    // container.
    return ViewDataBinding.<ItemTeacherListTitleBinding>inflateInternal(inflater, R.layout.item_teacher_list_title, null, false, component);
  }

  public static ItemTeacherListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teacher_list_title.
    return (ItemTeacherListTitleBinding)bind(component, view, R.layout.item_teacher_list_title);
  }
}
