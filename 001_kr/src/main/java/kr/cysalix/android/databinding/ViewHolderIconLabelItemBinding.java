/*
 * Gives typed access to a row made of an icon image and a title text, held in public final fields.
 * There are four inflate routes, with or without a parent and with or without a binding component,
 * and two bind routes for an existing view. Each route without a component fills in the library's
 * default component and delegates to its deprecated twin.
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
 * One icon and label row.
 */
public abstract class ViewHolderIconLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Stores the icon and title that the subclass has located; the local field count goes to the
   * base class.
   */
  protected ViewHolderIconLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView iconImage,
      @NonNull android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewHolderIconLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderIconLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderIconLabelItemBinding>inflateInternal(inflater, R.layout.view_holder_icon_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderIconLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderIconLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the row comes back detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ViewHolderIconLabelItemBinding>inflateInternal(inflater, R.layout.view_holder_icon_label_item, null, false, component);
  }

  @NonNull
  public static ViewHolderIconLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderIconLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to the view_holder_icon_label_item layout.
    return (ViewHolderIconLabelItemBinding)bind(component, view, R.layout.view_holder_icon_label_item);
  }

}
