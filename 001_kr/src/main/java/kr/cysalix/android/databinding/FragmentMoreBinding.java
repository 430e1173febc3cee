/*
 * Abstract binding for the fragment_more layout. It exposes seventeen views as public final
 * fields, one of them the nested binding of an included toolbar layout, plus a bindable
 * MoreViewModel variable. The protected constructor stores the views it receives and registers the
 * toolbar binding as contained, so the toolbar's rebind requests go through this binding. The
 * subclass implements setViewModel, and getViewModel reads back the field that setViewModel
 * writes. Every inflate and bind overload ends in a ViewDataBinding call with the fragment_more
 * resource, using either the default component or one passed in.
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

/**
 * The more page: user header, account links, brand grid, red switch and logout.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandRecyclerView;

  @NonNull
  public final android.widget.FrameLayout chatImageWrap;

  @NonNull
  public final android.widget.LinearLayout layoutRedSwitch;

  @NonNull
  public final android.widget.ImageView levelIcon;

  @NonNull
  public final android.widget.TextView lockerText;

  @NonNull
  public final android.widget.TextView logoutText;

  @NonNull
  public final kr.cysalix.android.ui.views.widgets.BadgeView memoBadgeView;

  @NonNull
  public final android.widget.TextView mySettings;

  @NonNull
  public final android.widget.TextView myTagMore;

  @NonNull
  public final android.widget.TextView myTagText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView scrapText;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchIsUseRed;

  @NonNull
  public final ToolbarMoreBinding toolbarMore;

  @NonNull
  public final android.widget.ImageView userImage;

  @NonNull
  public final android.widget.TextView userIminText;

  @NonNull
  public final android.widget.LinearLayout userWrap;

  @Bindable
  protected kr.cysalix.android.ui.viewmodel.MoreViewModel mViewModel;

  /**
   * The subclass passes its own count of observable slots in _localFieldCount. Every view must be
   * non-null, and the views arrive in this parameter order.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView brandRecyclerView,
      @NonNull android.widget.FrameLayout chatImageWrap,
      @NonNull android.widget.LinearLayout layoutRedSwitch,
      @NonNull android.widget.ImageView levelIcon,
      @NonNull android.widget.TextView lockerText,
      @NonNull android.widget.TextView logoutText,
      @NonNull kr.cysalix.android.ui.views.widgets.BadgeView memoBadgeView,
      @NonNull android.widget.TextView mySettings,
      @NonNull android.widget.TextView myTagMore,
      @NonNull android.widget.TextView myTagText,
      @NonNull android.widget.TextView nameText,
      @NonNull android.widget.TextView scrapText,
      @NonNull androidx.appcompat.widget.SwitchCompat switchIsUseRed,
      @NonNull ToolbarMoreBinding toolbarMore,
      @NonNull android.widget.ImageView userImage,
      @NonNull android.widget.TextView userIminText,
      @NonNull android.widget.LinearLayout userWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRecyclerView = brandRecyclerView;
    this.chatImageWrap = chatImageWrap;
    this.layoutRedSwitch = layoutRedSwitch;
    this.levelIcon = levelIcon;
    this.lockerText = lockerText;
    this.logoutText = logoutText;
    this.memoBadgeView = memoBadgeView;
    this.mySettings = mySettings;
    this.myTagMore = myTagMore;
    this.myTagText = myTagText;
    this.nameText = nameText;
    this.scrapText = scrapText;
    this.switchIsUseRed = switchIsUseRed;
    this.toolbarMore = toolbarMore;
    // Registering the toolbar right after assigning it ties the toolbar to this binding before any
    // rebind can be requested.
    setContainedBinding(this.toolbarMore);
    this.userImage = userImage;
    this.userIminText = userIminText;
    this.userWrap = userWrap;
  }

  public abstract void setViewModel(@Nullable kr.cysalix.android.ui.viewmodel.MoreViewModel viewModel);

  @Nullable
  public kr.cysalix.android.ui.viewmodel.MoreViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on untyped and may be null.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    // Same as the overload below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's root tag must belong to fragment_more, because it decides which class is built
    // before the cast.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }

}
