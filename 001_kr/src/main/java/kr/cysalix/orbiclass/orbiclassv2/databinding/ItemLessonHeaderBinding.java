/*
 * Exposes the sixteen views of the item_lesson_header layout as final fields and holds the
 * LessonHeader shown there, leaving setHeader abstract for a subclass. Instances come from the
 * static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those hand
 * R.layout.item_lesson_header to ViewDataBinding. After that, callers reach each view through its
 * field and supply data through setHeader, while getHeader returns the last header stored.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader;

public abstract class ItemLessonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCart;

  @NonNull
  public final AppCompatButton btnCheckOut;

  @NonNull
  public final AppCompatButton btnNotice;

  @NonNull
  public final AppCompatButton btnQuestion;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView courseDescription;

  @NonNull
  public final AppCompatTextView coursePrice;

  @NonNull
  public final AppCompatTextView courseTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides all of them together.
   */
  @NonNull
  public final Group groupCourse;

  @NonNull
  public final AppCompatImageView imgvPicture;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutCourse;

  /**
   * Nothing here sets an adapter or layout manager, so the list shows items only once a caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView recyclerBooks;

  @NonNull
  public final AppCompatTextView txtBooks;

  @NonNull
  public final AppCompatTextView txtCourse;

  /**
   * Held as a field only; nothing here loads content into it.
   */
  @NonNull
  public final WebView webview;

  @Bindable
  protected LessonHeader mHeader;

  /**
   * Views arrive already located in the inflated layout. Parameters run alphabetically by field
   * name, and the subclass's super call must pass them in exactly this order.
   */
  protected ItemLessonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCart, AppCompatButton btnCheckOut, AppCompatButton btnNotice,
      AppCompatButton btnQuestion, AppCompatCheckBox checkBox,
      AppCompatTextView courseDescription, AppCompatTextView coursePrice,
      AppCompatTextView courseTitle, Group groupCourse, AppCompatImageView imgvPicture,
      ConstraintLayout layoutContent, ConstraintLayout layoutCourse, RecyclerView recyclerBooks,
      AppCompatTextView txtBooks, AppCompatTextView txtCourse, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.btnCheckOut = btnCheckOut;
    this.btnNotice = btnNotice;
    this.btnQuestion = btnQuestion;
    this.checkBox = checkBox;
    this.courseDescription = courseDescription;
    this.coursePrice = coursePrice;
    this.courseTitle = courseTitle;
    this.groupCourse = groupCourse;
    this.imgvPicture = imgvPicture;
    this.layoutContent = layoutContent;
    this.layoutCourse = layoutCourse;
    this.recyclerBooks = recyclerBooks;
    this.txtBooks = txtBooks;
    this.txtCourse = txtCourse;
    this.webview = webview;
  }

  /**
   * An implementation must store the header and schedule a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setHeader(@Nullable LessonHeader header);

  @Nullable
  public LessonHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemLessonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters, as with LayoutInflater.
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
  public static ItemLessonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes ViewDataBinding builds this type for R.layout.item_lesson_header; any other
    // type would throw ClassCastException.
    return (ItemLessonHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLessonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLessonHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson_header, null, false, component);
  }

  @NonNull
  public static ItemLessonHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_lesson_header instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemLessonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonHeaderBinding)bind(component, view, R.layout.item_lesson_header);
  }
}
