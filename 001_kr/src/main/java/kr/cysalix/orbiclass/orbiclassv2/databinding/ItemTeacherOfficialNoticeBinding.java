/*
 * Abstract holder for a teacher's official notice item, keeping one title text view and the bound
 * TeacherOfficialNotice. setNotice is left to a subclass that records the model and schedules the
 * title update.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_teacher_official_notice.
 */
public abstract class ItemTeacherOfficialNoticeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Null until setNotice runs; getNotice returns it as stored.
   */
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
}
