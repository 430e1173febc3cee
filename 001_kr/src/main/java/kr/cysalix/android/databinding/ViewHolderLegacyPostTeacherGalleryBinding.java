/*
 * Declares the typed SquareImageView reference and two bindable variables, a click handler and a
 * gallery entity, for the view_holder_legacy_post_teacher_gallery layout. The setters are
 * abstract, so storing a value and marking the binding dirty is left to a concrete subclass, while
 * the getters return the protected fields as stored. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default and delegates to the overload that names
 * it, ending in ViewDataBinding.inflateInternal or bind for this layout.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.TeacherGalleryEntity;
import kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostTeacherGalleryBinder;
import kr.cysalix.android.ui.views.widgets.SquareImageView;

public abstract class ViewHolderLegacyPostTeacherGalleryBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imageView;

  @Bindable
  protected LegacyPostTeacherGalleryBinder.OnClickedListener mHandler;

  /**
   * Starts null until setTeacherGalleryEntity runs; getTeacherGalleryEntity returns it as stored.
   */
  @Bindable
  protected TeacherGalleryEntity mTeacherGalleryEntity;

  protected ViewHolderLegacyPostTeacherGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations must store into mHandler, because getHandler reads that field rather than
   * calling into the subclass.
   */
  public abstract void setHandler(@Nullable LegacyPostTeacherGalleryBinder.OnClickedListener handler);

  @Nullable
  public LegacyPostTeacherGalleryBinder.OnClickedListener getHandler() {
    return mHandler;
  }

  public abstract void setTeacherGalleryEntity(@Nullable TeacherGalleryEntity teacherGalleryEntity);

  @Nullable
  public TeacherGalleryEntity getTeacherGalleryEntity() {
    return mTeacherGalleryEntity;
  }

  @NonNull
  public static ViewHolderLegacyPostTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyPostTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies LayoutParams; the caller adds the returned
    // root itself.
    return ViewDataBinding.<ViewHolderLegacyPostTeacherGalleryBinding>inflateInternal(inflater, R.layout.view_holder_legacy_post_teacher_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLegacyPostTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyPostTeacherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent makes LayoutInflater ignore the layout_ attributes on the layout's root
    // element.
    return ViewDataBinding.<ViewHolderLegacyPostTeacherGalleryBinding>inflateInternal(inflater, R.layout.view_holder_legacy_post_teacher_gallery, null, false, component);
  }

  public static ViewHolderLegacyPostTeacherGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLegacyPostTeacherGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from view_holder_legacy_post_teacher_gallery,
    // since the lookup is keyed by that layout resource.
    return (ViewHolderLegacyPostTeacherGalleryBinding)bind(component, view, R.layout.view_holder_legacy_post_teacher_gallery);
  }
}
