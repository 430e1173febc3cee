/*
 * Abstract binding for a post list row driven by a PostItemViewModel. It holds final references to
 * the row's views plus the bindable view model, and leaves setViewModel to the concrete subclass,
 * which evaluates the bindings. Every static inflate and bind overload ends in inflateInternal or
 * bind with the view_holder_post_view_model layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.viewmodel.PostItemViewModel;

public abstract class ViewHolderPostViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView antennaView;

  @NonNull
  public final CircleImageView authorBorderImageView;

  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View colorIdentifierView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final AppCompatImageView imgvImage;

  @NonNull
  public final AppCompatImageView imgvSignal;

  @NonNull
  public final AppCompatImageView imgvYoutube;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView postCreatedAtText;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected kr.cysalix.android.ui.viewmodel.PostItemViewModel mViewModel;

  /**
   * Each view argument arrives already cast from the subclass's slot array; _localFieldCount tells
   * the base class how many observables the subclass can register.
   */
  protected ViewHolderPostViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView antennaView, CircleImageView authorBorderImageView,
      CircleImageView authorImageView, ConstraintLayout authorLayout, TextView authorNameText,
      ImageView badgeImage, View colorIdentifierView, TextView commentCountView,
      AppCompatImageView imgvImage, AppCompatImageView imgvSignal, AppCompatImageView imgvYoutube,
      ImageView levelImage, TextView postCreatedAtText, FrameLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antennaView = antennaView;
    this.authorBorderImageView = authorBorderImageView;
    this.authorImageView = authorImageView;
    this.authorLayout = authorLayout;
    this.authorNameText = authorNameText;
    this.badgeImage = badgeImage;
    this.colorIdentifierView = colorIdentifierView;
    this.commentCountView = commentCountView;
    this.imgvImage = imgvImage;
    this.imgvSignal = imgvSignal;
    this.imgvYoutube = imgvYoutube;
    this.levelImage = levelImage;
    this.postCreatedAtText = postCreatedAtText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The concrete setter stores the model in mViewModel, registers it for change callbacks and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

  @Nullable
  public PostItemViewModel getViewModel() {
    // Null until setViewModel is called, and null again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ViewHolderPostViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPostViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated root is not added to root, which only supplies
    // layout parameters.
    return ViewDataBinding.<ViewHolderPostViewModelBinding>inflateInternal(inflater, R.layout.view_holder_post_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPostViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPostViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller has to add the root view.
    return ViewDataBinding.<ViewHolderPostViewModelBinding>inflateInternal(inflater, R.layout.view_holder_post_view_model, null, false, component);
  }

  public static ViewHolderPostViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPostViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and returns its binding.
    return (ViewHolderPostViewModelBinding)bind(component, view, R.layout.view_holder_post_view_model);
  }
}
