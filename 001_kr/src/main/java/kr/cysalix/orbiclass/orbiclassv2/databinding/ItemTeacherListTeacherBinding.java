/*
 * Declares the binding for item_teacher_list_teacher: a profile image view, a name text view and a
 * bindable TeacherListTeacher. setTeacher is abstract, so the subclass decides how a new value
 * reaches the views. getTeacher only returns the last stored value. The inflate and bind overloads
 * resolve the layout id and cast the result to this type. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher;

public abstract class ItemTeacherListTeacherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgvTeacherProfile;

  @NonNull
  public final AppCompatTextView name;

  @Bindable
  protected TeacherListTeacher mTeacher;

  protected ItemTeacherListTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgvTeacherProfile, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvTeacherProfile = imgvTeacherProfile;
    this.name = name;
  }

  /**
   * Each implementation must store the value in mTeacher and schedule a rebind so the views follow
   * it.
   */
  public abstract void setTeacher(@Nullable TeacherListTeacher teacher);

  @Nullable
  public TeacherListTeacher getTeacher() {
    return mTeacher;
  }

  @NonNull
  public static ItemTeacherListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the row to root; list adapters usually pass false and let
    // the list attach it.
    return ViewDataBinding.<ItemTeacherListTeacherBinding>inflateInternal(inflater, R.layout.item_teacher_list_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherListTeacherBinding>inflateInternal(inflater, R.layout.item_teacher_list_teacher, null, false, component);
  }

  public static ItemTeacherListTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherListTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_teacher_list_teacher.
    return (ItemTeacherListTeacherBinding)bind(component, view, R.layout.item_teacher_list_teacher);
  }
}
