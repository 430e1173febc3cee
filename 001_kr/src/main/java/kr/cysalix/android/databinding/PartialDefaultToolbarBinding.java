/*
 * Gives typed access to the three views of partial_default_toolbar and creates bindings for that
 * layout. Public inflate and bind overloads supply DataBindingUtil's default component and forward
 * to deprecated overloads that take one explicitly. Those overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.partial_default_toolbar.
 * The fields are final and filled once by the constructor a subclass calls.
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
 * The toolbar with a left image and a title that several screens include.
 */
public abstract class PartialDefaultToolbarBinding extends ViewDataBinding {
  /**
   * The implementation reads it from slot 1 of its id table.
   */
  @NonNull
  public final android.widget.ImageView leftImage;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The implementation reads it from slot 0, so this field is the layout's root view itself.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters are in field-name order: leftImage, titleText, toolbar.
   */
  protected PartialDefaultToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView leftImage,
      @NonNull android.widget.TextView titleText,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PartialDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PartialDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding attached to the new tree.
    return ViewDataBinding.<PartialDefaultToolbarBinding>inflateInternal(inflater, R.layout.partial_default_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static PartialDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialDefaultToolbarBinding>inflateInternal(inflater, R.layout.partial_default_toolbar, null, false, component);
  }

  @NonNull
  public static PartialDefaultToolbarBinding bind(@NonNull View view) {
    // Expects a view whose tree came from partial_default_toolbar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static PartialDefaultToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast narrows it to this binding.
    return (PartialDefaultToolbarBinding)bind(component, view, R.layout.partial_default_toolbar);
  }

}
