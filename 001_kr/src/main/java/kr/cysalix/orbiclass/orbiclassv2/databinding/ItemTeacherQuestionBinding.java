/*
 * Declares the typed handle for one question row: the text view that shows the question, and the
 * question object it displays. The subclass supplies setQuestion, which stores the value and
 * schedules the view update. getQuestion only reads back what was last stored, which is null until
 * the first set.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for item_teacher_question.
 */
public abstract class ItemTeacherQuestionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView content;

  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestion mQuestion;

  protected ItemTeacherQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setQuestion(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestion question);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.teacher.TeacherQuestion getQuestion() {
    return mQuestion;
  }
}
