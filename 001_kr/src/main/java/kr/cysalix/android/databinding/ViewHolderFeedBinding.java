/*
 * Declares the three views of the view_holder_feed layout: content text, creation time text and a
 * user image. It also holds two bindable values, an item click listener and the FeedEntity being
 * shown. Their setters are abstract so the subclass can record and announce changes, while the
 * getters return the last stored value or null. The static inflate and bind overloads all resolve
 * to inflateInternal or bind with this layout id.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.FeedEntity;
import kr.cysalix.android.ui.adapter.binder.FeedPostBinder;
import kr.cysalix.android.ui.views.widgets.UserImageView;

public abstract class ViewHolderFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final UserImageView userImage;

  /**
   * Listener kept for the row; the subclass decides how clicks reach it.
   */
  @Bindable
  protected FeedPostBinder.OnItemClickedListener mHandler;

  /**
   * Entity whose data the subclass maps onto the three views.
   */
  @Bindable
  protected FeedEntity mFeedEntity;

  /**
   * Takes the three views in the order content, created-at, user image. Each is stored once in a
   * final field.
   */
  protected ViewHolderFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView contentText, @NonNull TextView createdAtText,
      @NonNull UserImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.createdAtText = createdAtText;
    this.userImage = userImage;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind when the listener is
   * replaced.
   */
  public abstract void setHandler(@Nullable FeedPostBinder.OnItemClickedListener handler);

  @Nullable
  public FeedPostBinder.OnItemClickedListener getHandler() {
    return mHandler;
  }

  /**
   * Abstract for the same reason; the subclass decides which views a new entity refreshes.
   */
  public abstract void setFeedEntity(@Nullable FeedEntity feedEntity);

  @Nullable
  public FeedEntity getFeedEntity() {
    // Returns the last entity set, or null if none.
    return mFeedEntity;
  }

  @NonNull
  public static ViewHolderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_holder_feed into the concrete binding, honoring root and attachToRoot.
    return ViewDataBinding.<ViewHolderFeedBinding>inflateInternal(inflater, R.layout.view_holder_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned view to a parent itself.
    return ViewDataBinding.<ViewHolderFeedBinding>inflateInternal(inflater, R.layout.view_holder_feed, null, false, component);
  }

  @NonNull
  public static ViewHolderFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating one, and casts the result.
    return (ViewHolderFeedBinding)bind(component, view, R.layout.view_holder_feed);
  }
}
