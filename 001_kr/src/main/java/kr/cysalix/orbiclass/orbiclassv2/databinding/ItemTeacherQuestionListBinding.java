/*
 * Typed handle for a list container layout that exposes no views and no variables. It only passes
 * its root and local field count on to ViewDataBinding.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_teacher_question_list.
 */
public abstract class ItemTeacherQuestionListBinding extends ViewDataBinding {
  protected ItemTeacherQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
