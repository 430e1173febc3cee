/*
 * Typed handle for the recent-notice list container, with no exposed views and no variables. It
 * only hands its root and local field count to ViewDataBinding.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_teacher_recent_notice_list.
 */
public abstract class ItemTeacherRecentNoticeListBinding extends ViewDataBinding {
  protected ItemTeacherRecentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
