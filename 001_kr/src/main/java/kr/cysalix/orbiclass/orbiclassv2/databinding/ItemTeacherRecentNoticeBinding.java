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

/**
 * Typed view holder for item_teacher_recent_notice.
 */
public abstract class ItemTeacherRecentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView content;

  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice mNotice;

  protected ItemTeacherRecentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setNotice(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice notice);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherNotice getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemTeacherRecentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherRecentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherRecentNoticeBinding>inflateInternal(inflater, R.layout.item_teacher_recent_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherRecentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeacherRecentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherRecentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherRecentNoticeBinding)bind(component, view, R.layout.item_teacher_recent_notice);
  }
}
