/*
 * Typed handle for a banner page holding one image view, plus static factories that produce it.
 * The inflate overloads all end in inflateInternal, which inflates the banner layout and returns
 * its binding. The bind overloads wrap a view already inflated from that layout. Overloads without
 * a component argument use DataBindingUtil's default one.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Typed view holder for pager_item_banner.
 */
public abstract class PagerItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgvItemBanner;

  protected PagerItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgvItemBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvItemBanner = imgvItemBanner;
  }

  @NonNull
  public static PagerItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerItemBannerBinding>inflateInternal(inflater, R.layout.pager_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the banner layout id so the binding returned matches that layout, then casts the
    // result to this type.
    return (PagerItemBannerBinding)bind(component, view, R.layout.pager_item_banner);
  }
}
