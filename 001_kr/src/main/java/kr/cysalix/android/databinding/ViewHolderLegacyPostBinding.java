/*
 * Declares the typed view references and bindable variables for the view_holder_legacy_post
 * layout. The setters are left abstract, so a concrete subclass decides how each change marks the
 * binding dirty. The eight view fields are fixed in the constructor, and the four variables (color
 * identifier, click handler, position and post) are read back through plain getters. The static
 * inflate and bind overloads fill in DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal or bind with the same layout resource.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.PostEntity;
import kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostBinder;

public abstract class ViewHolderLegacyPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView antennaView;

  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView postCreatedAtText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The concrete binding turns a non-null value into a ColorDrawable background for one inner view
   * and clears that background when the value is null.
   */
  @Bindable
  protected Integer mColorIdentifier;

  /**
   * Receives clicks on rootLayout together with mPosition and mPost; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected LegacyPostBinder.OnClickedListener mHandler;

  /**
   * Boxed so it can be null; the concrete binding only passes it to the handler on a click and
   * draws nothing from it.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Handed to the handler with each click; executeBindings in the concrete binding does not fill
   * the title, author or date views from it.
   */
  @Bindable
  protected PostEntity mPost;

  protected ViewHolderLegacyPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView antennaView, CircleImageView authorImageView,
      TextView authorNameText, ImageView badgeImage, TextView commentCountView,
      TextView postCreatedAtText, RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antennaView = antennaView;
    this.authorImageView = authorImageView;
    this.authorNameText = authorNameText;
    this.badgeImage = badgeImage;
    this.commentCountView = commentCountView;
    this.postCreatedAtText = postCreatedAtText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind after storing the value;
   * the matching getters read the protected field directly, so implementations must store into it.
   */
  public abstract void setColorIdentifier(@Nullable Integer colorIdentifier);

  @Nullable
  public LegacyPostBinder.OnClickedListener getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable LegacyPostBinder.OnClickedListener handler);

  @Nullable
  public PostEntity getPost() {
    return mPost;
  }

  public abstract void setPost(@Nullable PostEntity post);

  @Nullable
  public Integer getColorIdentifier() {
    return mColorIdentifier;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewHolderLegacyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies LayoutParams and the caller adds the view
    // itself, as RecyclerView requires for item views.
    return ViewDataBinding.<ViewHolderLegacyPostBinding>inflateInternal(inflater, R.layout.view_holder_legacy_post, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLegacyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderLegacyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root element are ignored by
    // LayoutInflater.
    return ViewDataBinding.<ViewHolderLegacyPostBinding>inflateInternal(inflater, R.layout.view_holder_legacy_post, null, false, component);
  }

  public static ViewHolderLegacyPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLegacyPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_holder_legacy_post, since the lookup is
    // keyed by that layout resource.
    return (ViewHolderLegacyPostBinding)bind(component, view, R.layout.view_holder_legacy_post);
  }
}
