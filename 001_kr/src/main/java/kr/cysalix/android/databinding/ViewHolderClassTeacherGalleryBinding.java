/*
 * Typed binding for the view_holder_class_teacher_gallery layout: it exposes a SquareImageView and
 * the RelativeLayout root and holds a ClassTeacherGalleryViewModel. The static inflate and bind
 * factories call ViewDataBinding with R.layout.view_holder_class_teacher_gallery and cast the
 * result, which works only while that layout resolves to a subclass of this type. Code gets an
 * instance from a factory and then supplies the model through the abstract setViewModel.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.viewmodel.ClassTeacherGalleryViewModel;
import kr.cysalix.android.ui.views.widgets.SquareImageView;

public abstract class ViewHolderClassTeacherGalleryBinding extends ViewDataBinding {
  /**
   * Square image view from the layout; it is final and assigned once by the constructor.
   */
  @NonNull
  public final SquareImageView imageView;

  /**
   * Root layout of the inflated view, exposed as a field; it is the same view the binding uses as
   * its root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Current model, possibly null; the subclass's setViewModel writes it and getViewModel reads it.
   */
  @Bindable
  protected ClassTeacherGalleryViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the single observable slot that holds the model.
   */
  protected ViewHolderClassTeacherGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView imageView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ClassTeacherGalleryViewModel ViewModel);

  @Nullable
  public ClassTeacherGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHolderClassTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderClassTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params; the cast throws
    // ClassCastException if the layout maps to a different binding class.
    return ((ViewHolderClassTeacherGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_class_teacher_gallery, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHolderClassTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderClassTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ((ViewHolderClassTeacherGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_class_teacher_gallery, null, false, component));
  }

  public static ViewHolderClassTeacherGalleryBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderClassTeacherGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from view_holder_class_teacher_gallery, or the cast fails.
    return (ViewHolderClassTeacherGalleryBinding)bind(component, view, R.layout.view_holder_class_teacher_gallery);
  }
}
