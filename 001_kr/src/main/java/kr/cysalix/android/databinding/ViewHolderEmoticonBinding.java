/*
 * Declares the image view of the view_holder_emoticon layout and two bindable values: a click
 * handler and the emoticon entity shown by the row. Setters are abstract, so the subclass can mark
 * its dirty flags and notify listeners. The getters return whatever was last stored, or null if
 * nothing was set. Static inflate and bind overloads build the concrete binding for this layout,
 * with the default component filled in when none is given.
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
import kr.cysalix.android.data.models.EmoticonIconsEntity;
import kr.cysalix.android.ui.adapter.binder.EmoticonBinder;
import kr.cysalix.android.ui.views.widgets.SquareImageView;

public abstract class ViewHolderEmoticonBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView imageView;

  /**
   * Held here and read by the subclass when the root is clicked.
   */
  @Bindable
  protected EmoticonBinder.OnClickedListener mHandler;

  /**
   * Emoticon passed to the handler on each click.
   */
  @Bindable
  protected EmoticonIconsEntity mEmoticon;

  /**
   * Stores the image view the subclass found. _localFieldCount tells the parent how many observed
   * fields to track.
   */
  protected ViewHolderEmoticonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SquareImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract because storing a new value must also set a dirty flag and request a rebind in the
   * subclass.
   */
  public abstract void setHandler(@Nullable EmoticonBinder.OnClickedListener handler);

  @Nullable
  public EmoticonBinder.OnClickedListener getHandler() {
    return mHandler;
  }

  public abstract void setEmoticon(@Nullable EmoticonIconsEntity emoticon);

  @Nullable
  public EmoticonIconsEntity getEmoticon() {
    // Null until setEmoticon has been called.
    return mEmoticon;
  }

  @NonNull
  public static ViewHolderEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_holder_emoticon and returns the concrete binding, typed by the call's type
    // argument.
    return ViewDataBinding.<ViewHolderEmoticonBinding>inflateInternal(inflater, R.layout.view_holder_emoticon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view unattached, with no parent and no layout params from one.
    return ViewDataBinding.<ViewHolderEmoticonBinding>inflateInternal(inflater, R.layout.view_holder_emoticon, null, false, component);
  }

  @NonNull
  public static ViewHolderEmoticonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderEmoticonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an existing view of this layout, casting the shared bind result.
    return (ViewHolderEmoticonBinding)bind(component, view, R.layout.view_holder_emoticon);
  }
}
