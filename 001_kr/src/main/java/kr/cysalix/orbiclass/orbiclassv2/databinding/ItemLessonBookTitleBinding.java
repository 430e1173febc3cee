/*
 * Exposes the line and title views of the item_lesson_book_title layout as final fields; it
 * declares no bindable variable, so no binding expression writes to either view. Instances come
 * from the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those hand
 * R.layout.item_lesson_book_title to ViewDataBinding.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class ItemLessonBookTitleBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views already located in the inflated layout; a subclass decides which slot goes to
   * which field.
   */
  protected ItemLessonBookTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static ItemLessonBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   *       {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemLessonBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes ViewDataBinding builds this type for R.layout.item_lesson_book_title; any
    // other type would throw ClassCastException.
    return (ItemLessonBookTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_book_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonBookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} or
   *       {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemLessonBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLessonBookTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_book_title, null, false, component);
  }

  @NonNull
  public static ItemLessonBookTitleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_lesson_book_title instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemLessonBookTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts for the same reason as the inflate overloads, resolving the binding by this layout id.
    return (ItemLessonBookTitleBinding)bind(component, view, R.layout.item_lesson_book_title);
  }
}
