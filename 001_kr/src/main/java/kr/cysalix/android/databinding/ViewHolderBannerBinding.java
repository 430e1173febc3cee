/*
 * Typed binding for the view_holder_banner layout: it exposes the banner ImageView and holds a
 * BannerItemViewModel, which a concrete subclass applies to the views. The static inflate and bind
 * factories build an instance through ViewDataBinding, all keyed to R.layout.view_holder_banner.
 * Each factory casts the result to this type, so that layout must resolve to a subclass of it.
 * Callers get an instance from a factory and then call setViewModel.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.viewmodel.BannerItemViewModel;

public abstract class ViewHolderBannerBinding extends ViewDataBinding {
  /**
   * Image view taken from the inflated layout; it is final and fixed once the constructor runs.
   */
  @NonNull
  public final ImageView bannerIamge;

  /**
   * Current model, possibly null; only the subclass's setViewModel writes it, and getViewModel
   * reads it back.
   */
  @Bindable
  protected BannerItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 1, for the view model.
   */
  protected ViewHolderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerIamge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIamge = bannerIamge;
  }

  public abstract void setViewModel(@Nullable BannerItemViewModel ViewModel);

  @Nullable
  public BannerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params; the cast throws
    // ClassCastException if the layout maps to another binding type.
    return ((ViewHolderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_banner, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHolderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached and without parent layout params.
    return ((ViewHolderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_banner, null, false, component));
  }

  public static ViewHolderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the view must come from
    // view_holder_banner.
    return (ViewHolderBannerBinding)bind(component, view, R.layout.view_holder_banner);
  }
}
