/*
 * Holds typed references for the view_holder_duck_info layout: a LinearLayout and a TextView. It
 * offers static inflate and bind entry points that build the concrete binding for that layout.
 * Each overload funnels into inflateInternal or bind with the same layout id, and the short forms
 * fill in DataBindingUtil's default component.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

public abstract class ViewHolderDuckInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDucktInfo;

  @NonNull
  public final TextView txtvDuckInfoXDK;

  /**
   * Stores the two views found by the subclass; both fields are final and set only here.
   */
  protected ViewHolderDuckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout layoutDucktInfo, @NonNull TextView txtvDuckInfoXDK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDucktInfo = layoutDucktInfo;
    this.txtvDuckInfoXDK = txtvDuckInfoXDK;
  }

  @NonNull
  public static ViewHolderDuckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderDuckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_holder_duck_info through the data binding machinery, so the result is the
    // concrete binding type.
    return ViewDataBinding.<ViewHolderDuckInfoBinding>inflateInternal(inflater, R.layout.view_holder_duck_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDuckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderDuckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view is returned unattached and without parent layout params.
    return ViewDataBinding.<ViewHolderDuckInfoBinding>inflateInternal(inflater, R.layout.view_holder_duck_info, null, false, component);
  }

  @NonNull
  public static ViewHolderDuckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderDuckInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating, casting the shared bind result.
    return (ViewHolderDuckInfoBinding)bind(component, view, R.layout.view_holder_duck_info);
  }
}
