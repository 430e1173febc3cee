/*
 * Typed binding for the view_holder_crewbi_ootd_post layout: it exposes a single SquareImageView
 * and holds a CrewbiOOTDViewModel. The static inflate and bind factories hand
 * R.layout.view_holder_crewbi_ootd_post to ViewDataBinding and cast the result to this type, so
 * that layout must map to a subclass of it. Callers build the binding through a factory and pass
 * the model in through the abstract setViewModel.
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
import kr.cysalix.android.ui.viewmodel.CrewbiOOTDViewModel;
import kr.cysalix.android.ui.views.widgets.SquareImageView;

public abstract class ViewHolderCrewbiOotdPostBinding extends ViewDataBinding {
  /**
   * Square image view from the inflated layout; it is final after construction.
   */
  @NonNull
  public final SquareImageView imageView;

  /**
   * Model reference, possibly null; the subclass's setViewModel writes it and getViewModel returns
   * it.
   */
  @Bindable
  protected CrewbiOOTDViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
   * binding tracks.
   */
  protected ViewHolderCrewbiOotdPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable CrewbiOOTDViewModel ViewModel);

  @Nullable
  public CrewbiOOTDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHolderCrewbiOotdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCrewbiOotdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only provides layout params; the cast fails if the
    // layout resolves to another binding class.
    return ((ViewHolderCrewbiOotdPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_crewbi_ootd_post, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHolderCrewbiOotdPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCrewbiOotdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the view comes back detached and without parent layout
    // params.
    return ((ViewHolderCrewbiOotdPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_crewbi_ootd_post, null, false, component));
  }

  public static ViewHolderCrewbiOotdPostBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCrewbiOotdPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from view_holder_crewbi_ootd_post; for any other layout the cast
    // throws.
    return (ViewHolderCrewbiOotdPostBinding)bind(component, view, R.layout.view_holder_crewbi_ootd_post);
  }
}
