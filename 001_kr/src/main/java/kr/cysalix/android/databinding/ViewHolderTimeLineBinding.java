/*
 * Holds the five TextViews of one timeline row, for comment count, content, creation time, likes
 * and title. It offers static factories that create the binding from
 * R.layout.view_holder_time_line. Each factory without a component argument fetches the default
 * component and forwards to its deprecated overload, which calls into the data binding library.
 * The view fields are final and set once by the subclass constructor, so they stay tied to the
 * views of that inflated layout for the life of the binding.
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
 * One timeline post row.
 */
public abstract class ViewHolderTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commentCountText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView createdAtText;

  @NonNull
  public final android.widget.TextView likeText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass its views in
   * that same order.
   */
  protected ViewHolderTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView commentCountText,
      @NonNull android.widget.TextView contentText,
      @NonNull android.widget.TextView createdAtText,
      @NonNull android.widget.TextView likeText,
      @NonNull android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.contentText = contentText;
    this.createdAtText = createdAtText;
    this.likeText = likeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewHolderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<ViewHolderTimeLineBinding>inflateInternal(inflater, R.layout.view_holder_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row comes back unattached and its root layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<ViewHolderTimeLineBinding>inflateInternal(inflater, R.layout.view_holder_time_line, null, false, component);
  }

  @NonNull
  public static ViewHolderTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (ViewHolderTimeLineBinding)bind(component, view, R.layout.view_holder_time_line);
  }

}
