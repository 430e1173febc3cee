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
 * Typed view holder for item_teacher_official_notice.
 */
public abstract class ItemTeacherOfficialNoticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherOfficialNotice mNotice;

  protected ItemTeacherOfficialNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setNotice(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherOfficialNotice notice);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherOfficialNotice getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemTeacherOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherOfficialNoticeBinding>inflateInternal(inflater, R.layout.item_teacher_official_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeacherOfficialNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherOfficialNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherOfficialNoticeBinding)bind(component, view, R.layout.item_teacher_official_notice);
  }
}
