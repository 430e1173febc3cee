/*
 * Declares the typed binding for one OOTD post cell: a SquareImageView plus two bindable
 * variables, a click handler and the OotdPostEntity it is called with. The subclass implements
 * both setters. The static methods inflate R.layout.view_holder_post_ootd, with or without a
 * parent, or attach to a view already built from it. Any form that takes no component uses
 * DataBindingUtil's default one.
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

/**
 * An OOTD post image cell whose root click goes to the handler with the post.
 */
public abstract class ViewHolderPostOotdBinding extends ViewDataBinding {
  @NonNull
  public final kr.cysalix.android.ui.views.widgets.SquareImageView imageView;

  @Bindable
  protected kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostOotdBinder.OnClickedListener mHandler;

  @Bindable
  protected kr.cysalix.android.data.models.OotdPostEntity mPostEntity;

  protected ViewHolderPostOotdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull kr.cysalix.android.ui.views.widgets.SquareImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Both the handler and the entity must be set before the click has something to deliver; either
   * may be null.
   */
  public abstract void setHandler(@Nullable kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostOotdBinder.OnClickedListener handler);

  @Nullable
  public kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostOotdBinder.OnClickedListener getHandler() {
    return mHandler;
  }

  public abstract void setPostEntity(@Nullable kr.cysalix.android.data.models.OotdPostEntity postEntity);

  @Nullable
  public kr.cysalix.android.data.models.OotdPostEntity getPostEntity() {
    return mPostEntity;
  }

  @NonNull
  public static ViewHolderPostOotdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderPostOotdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when true the inflated view is added to root.
    return ViewDataBinding.<ViewHolderPostOotdBinding>inflateInternal(inflater, R.layout.view_holder_post_ootd, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPostOotdBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent view yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderPostOotdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is a detached view.
    return ViewDataBinding.<ViewHolderPostOotdBinding>inflateInternal(inflater, R.layout.view_holder_post_ootd, null, false, component);
  }

  @NonNull
  public static ViewHolderPostOotdBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderPostOotdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view from this layout and casts it to this type.
    return (ViewHolderPostOotdBinding)bind(component, view, R.layout.view_holder_post_ootd);
  }

}
