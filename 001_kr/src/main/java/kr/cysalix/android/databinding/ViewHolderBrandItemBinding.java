/*
 * Typed binding for the view_holder_brand_item layout: it exposes an icon ImageView and a name
 * TextView and holds a BrandItemViewModel reference. The static inflate and bind factories
 * delegate to ViewDataBinding with R.layout.view_holder_brand_item and cast the result to this
 * type, so that layout must map to a subclass of it. Callers inflate or bind through these
 * factories, then pass a model to the abstract setViewModel.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.viewmodel.BrandItemViewModel;

public abstract class ViewHolderBrandItemBinding extends ViewDataBinding {
  /**
   * Icon view from the inflated layout; it is final and set once in the constructor.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Name text view from the inflated layout, fixed for the life of the binding.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Model reference, possibly null; the subclass's setViewModel writes it and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected BrandItemViewModel mViewModel;

  /**
   * The two views arrive in a fixed order, icon then name, and must match the subclass's slot
   * mapping.
   */
  protected ViewHolderBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable BrandItemViewModel ViewModel);

  @Nullable
  public BrandItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHolderBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default binding component for the one not supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives layout params only; with true the view is
    // added to root. The cast throws if the layout maps to another type.
    return ((ViewHolderBrandItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_brand_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHolderBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params come only from the layout
    // itself.
    return ((ViewHolderBrandItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_brand_item, null, false, component));
  }

  public static ViewHolderBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view that already exists; it must have been inflated
    // from view_holder_brand_item.
    return (ViewHolderBrandItemBinding)bind(component, view, R.layout.view_holder_brand_item);
  }
}
