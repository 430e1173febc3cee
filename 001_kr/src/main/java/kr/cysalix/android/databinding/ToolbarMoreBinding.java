/*
 * Holds typed references to the toolbar_more layout's Toolbar and title TextView, and provides
 * several ways to inflate or bind that layout. Each overload without a component argument reads
 * DataBindingUtil's default component and forwards to its deprecated twin. The inflate twins pass
 * R.layout.toolbar_more to ViewDataBinding.inflateInternal, and the bind twin passes it to the
 * base bind helper. The concrete subclass sets both final fields once, through the protected
 * constructor.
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
 * A toolbar with a centred title.
 */
public abstract class ToolbarMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass supplies the title view found by id and the Toolbar that is the layout root.
   */
  protected ToolbarMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView titleText,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the toolbar is added to root or only takes layout parameters from
   * it.
   */
  @NonNull
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMoreBinding>inflateInternal(inflater, R.layout.toolbar_more, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent leaves the toolbar detached, without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ToolbarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag match the parentless overload above.
    return ViewDataBinding.<ToolbarMoreBinding>inflateInternal(inflater, R.layout.toolbar_more, null, false, component);
  }

  /**
   * The view must be a toolbar_more root; the cast relies on the binding the base helper returns.
   */
  @NonNull
  public static ToolbarMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ToolbarMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMoreBinding)bind(component, view, R.layout.toolbar_more);
  }

}
