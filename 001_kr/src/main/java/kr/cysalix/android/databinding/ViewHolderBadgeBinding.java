/*
 * Gives typed access to the views of a badge cell: an image and two texts, held in public final
 * fields. Instances come from inflating the layout, with or without a parent, or from wrapping an
 * existing view with bind. Each overload that takes no component argument forwards to its
 * deprecated twin with the library's default component. The twin then calls into the data binding
 * library.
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
 * One badge cell.
 */
public abstract class ViewHolderBadgeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView badgeImage;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Mind the parameter order: image, then subtitle, then title. A subclass that passes views by
   * position must keep this order.
   */
  protected ViewHolderBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView badgeImage,
      @NonNull android.widget.TextView subtitleText,
      @NonNull android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewHolderBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBadgeBinding>inflateInternal(inflater, R.layout.view_holder_badge, root, attachToRoot, component);
  }

  /**
   * Parentless route: it ends in a call with a null parent and attach set to false, so the root's
   * layout params are not resolved against any parent.
   */
  @NonNull
  public static ViewHolderBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller is responsible for adding it to a parent.
    return ViewDataBinding.<ViewHolderBadgeBinding>inflateInternal(inflater, R.layout.view_holder_badge, null, false, component);
  }

  @NonNull
  public static ViewHolderBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to the view_holder_badge layout.
    return (ViewHolderBadgeBinding)bind(component, view, R.layout.view_holder_badge);
  }

}
