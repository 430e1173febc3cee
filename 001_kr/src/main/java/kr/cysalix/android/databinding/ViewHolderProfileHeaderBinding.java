/*
 * Declares the typed binding for the profile header layout, exposing fifteen views as public final
 * fields and no bindable variables. Because nothing is data-bound, callers set text, images and
 * click handling on these fields directly. The static methods inflate
 * R.layout.view_holder_profile_header, with or without a parent, or attach to a view already built
 * from it. Forms without a component use DataBindingUtil's default one.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

/**
 * The profile header: cover, avatar, name, visitor and follow counts, and the follow/memo/block row.
 */
public abstract class ViewHolderProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView allVisitorText;

  @NonNull
  public final android.widget.LinearLayout blockWrapper;

  @NonNull
  public final android.widget.LinearLayout bottomSection;

  @NonNull
  public final android.widget.ImageView coverImage;

  /**
   * Typed as a plain View, so only View methods such as visibility and background apply without a
   * cast.
   */
  @NonNull
  public final android.view.View coverImageOverlay;

  /**
   * A TextView rather than a Button, so callers attach any click listener themselves.
   */
  @NonNull
  public final android.widget.TextView followButton;

  /**
   * The project's own TintImageView, not a platform ImageView.
   */
  @NonNull
  public final kr.cysalix.android.ui.views.widgets.TintImageView followImage;

  /**
   * The follow-related fields are followerText, followeringText, followerWrapper and followButton;
   * take care to use the right one, since their names are close.
   */
  @NonNull
  public final android.widget.TextView followerText;

  @NonNull
  public final android.widget.LinearLayout followerWrapper;

  @NonNull
  public final android.widget.TextView followeringText;

  @NonNull
  public final android.widget.ImageView gameLevelImage;

  /**
   * The three LinearLayout fields, blockWrapper, bottomSection and memoWrapper, share one type.
   */
  @NonNull
  public final android.widget.LinearLayout memoWrapper;

  @NonNull
  public final android.widget.TextView todayText;

  @NonNull
  public final android.widget.ImageView userImageView;

  @NonNull
  public final android.widget.TextView userNameText;

  /**
   * The subclass passes the views in this alphabetical order. Swapping two arguments of the same
   * type, such as two of the TextViews, would still compile but wire the wrong views.
   */
  protected ViewHolderProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView allVisitorText,
      @NonNull android.widget.LinearLayout blockWrapper,
      @NonNull android.widget.LinearLayout bottomSection,
      @NonNull android.widget.ImageView coverImage,
      @NonNull android.view.View coverImageOverlay,
      @NonNull android.widget.TextView followButton,
      @NonNull kr.cysalix.android.ui.views.widgets.TintImageView followImage,
      @NonNull android.widget.TextView followerText,
      @NonNull android.widget.LinearLayout followerWrapper,
      @NonNull android.widget.TextView followeringText,
      @NonNull android.widget.ImageView gameLevelImage,
      @NonNull android.widget.LinearLayout memoWrapper,
      @NonNull android.widget.TextView todayText,
      @NonNull android.widget.ImageView userImageView,
      @NonNull android.widget.TextView userNameText) {
    // _localFieldCount is forwarded unchanged; the subclass decides it.
    super(_bindingComponent, _root, _localFieldCount);
    this.allVisitorText = allVisitorText;
    this.blockWrapper = blockWrapper;
    this.bottomSection = bottomSection;
    this.coverImage = coverImage;
    this.coverImageOverlay = coverImageOverlay;
    this.followButton = followButton;
    this.followImage = followImage;
    this.followerText = followerText;
    this.followerWrapper = followerWrapper;
    this.followeringText = followeringText;
    this.gameLevelImage = gameLevelImage;
    this.memoWrapper = memoWrapper;
    this.todayText = todayText;
    this.userImageView = userImageView;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when true the new view is added to root.
    return ViewDataBinding.<ViewHolderProfileHeaderBinding>inflateInternal(inflater, R.layout.view_holder_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent view; it resolves to a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view not yet in any hierarchy.
    return ViewDataBinding.<ViewHolderProfileHeaderBinding>inflateInternal(inflater, R.layout.view_holder_profile_header, null, false, component);
  }

  @NonNull
  public static ViewHolderProfileHeaderBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view from this layout and casts it to this type.
    return (ViewHolderProfileHeaderBinding)bind(component, view, R.layout.view_holder_profile_header);
  }

}
