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

  @NonNull
  public static ItemTeacherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherQuestionBinding>inflateInternal(inflater, R.layout.item_teacher_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeacherQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherQuestionBinding)bind(component, view, R.layout.item_teacher_question);
  }
}
