/*
 * Typed handle for a recent-notice row: one text view for the notice's content, and the notice it
 * shows. The subclass implements setNotice, which stores the notice and schedules the view update.
 * getNotice returns the stored value, which is null until one is set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}
