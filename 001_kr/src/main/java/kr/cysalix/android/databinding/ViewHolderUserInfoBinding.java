/*
 * Holds a label TextView and a title TextView for one info row and provides the static ways to
 * obtain the binding for R.layout.view_holder_user_info. The overloads that are not deprecated
 * fetch the default component and delegate to deprecated ones. Those call the library to inflate
 * the layout or to bind a view already inflated from it.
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
 * One label/value info row.
 */
public abstract class ViewHolderUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Both views are final and set once here; ViewDataBinding receives the root and the count of
   * observed fields.
   */
  protected ViewHolderUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView labelText,
      @NonNull android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ViewHolderUserInfoBinding>inflateInternal(inflater, R.layout.view_holder_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root layout attributes have no
    // container to resolve against.
    return ViewDataBinding.<ViewHolderUserInfoBinding>inflateInternal(inflater, R.layout.view_holder_user_info, null, false, component);
  }

  @NonNull
  public static ViewHolderUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the library builds this binding type for a view inflated elsewhere.
    return (ViewHolderUserInfoBinding)bind(component, view, R.layout.view_holder_user_info);
  }

}
