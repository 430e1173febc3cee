/*
 * Declares the typed holder for the item_lesson layout: eight public views, among them the title
 * and duration text views and two ProgressBars, plus a bindable Lesson. Every static inflate and
 * bind overload passes the item_lesson id to ViewDataBinding. setLesson, implemented by the
 * subclass, is how a lesson reaches the title, duration and progress views.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson;

public abstract class ItemLessonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final IconTextView downloadIcon;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView free;

  @NonNull
  public final AppCompatImageView iconPlay;

  /**
   * The subclass sets this bar from the lesson's last position and duration. progressBar below is
   * only exposed and is not bound.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the last lesson given to setLesson, null until set. The subclass reads it on every
   * refresh.
   */
  @Bindable
  protected Lesson mLesson;

  /**
   * Only stores the views found by the subclass. Eight are passed, one for each public field.
   */
  protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout base, IconTextView downloadIcon, AppCompatTextView duration,
      AppCompatTextView free, AppCompatImageView iconPlay, ProgressBar progress,
      ProgressBar progressBar, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.downloadIcon = downloadIcon;
    this.duration = duration;
    this.free = free;
    this.iconPlay = iconPlay;
    this.progress = progress;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setLesson(@Nullable Lesson lesson);

  @Nullable
  public Lesson getLesson() {
    return mLesson;
  }

  /**
   * Inflates into a parent using the default component. attachToRoot controls whether the root is
   * added to that parent.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached.
   */
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  public static ItemLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from item_lesson. The cast relies on that.
   */
  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
