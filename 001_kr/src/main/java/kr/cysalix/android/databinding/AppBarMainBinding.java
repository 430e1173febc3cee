/*
 * Declares the typed binding for the app_bar_main layout. It exposes each view that has an id,
 * plus the included navibar binding, as a final field. Three bindable values sit alongside the
 * views: a handler and two badge counts. Their setters are abstract, so the implementation class
 * decides how a new value is stored and applied, and the getters return the protected fields
 * directly. The static inflate and bind factories pass the layout id and a component to
 * ViewDataBinding, which returns the concrete instance cast to this type.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kr.cysalix.android.ui.views.widgets.SlidingTabStripForMainTab;

public abstract class AppBarMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView diamondBannerImage;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final TextView memoBadgeView;

  @NonNull
  public final ImageView memuHamburger;

  @NonNull
  public final ImageView menuHome;

  @NonNull
  public final ImageView menuMemo;

  @NonNull
  public final ImageView menuNoti;

  @NonNull
  public final RelativeLayout menuNotiWrapper;

  @NonNull
  public final PartialNavibarBinding navibar;

  @NonNull
  public final TextView notiBadgeView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final SlidingTabStripForMainTab tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView userThumbnailImage;

  @Bindable
  protected kr.cysalix.android.ui.listener.AppBarHandler mHandler;

  /**
   * Primitive counts start at 0, so a badge count reads as 0 until its setter is called.
   */
  @Bindable
  protected int mFeedBadgeCount;

  @Bindable
  protected int mMemoBadgeCount;

  /**
   * The views arrive in the same order as the declared fields. An implementation must pass them in
   * exactly this order, because many share a type, such as the ImageViews, and a swap would still
   * compile.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      ImageView diamondBannerImage, FloatingActionButton fabButton,
      RecyclerView mainRecyclerView, TextView memoBadgeView, ImageView memuHamburger,
      ImageView menuHome, ImageView menuMemo, ImageView menuNoti, RelativeLayout menuNotiWrapper,
      PartialNavibarBinding navibar, TextView notiBadgeView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
      SlidingTabStripForMainTab tabs, Toolbar toolbar,
      de.hdodenhof.circleimageview.CircleImageView userThumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.diamondBannerImage = diamondBannerImage;
    this.fabButton = fabButton;
    this.mainRecyclerView = mainRecyclerView;
    this.memoBadgeView = memoBadgeView;
    this.memuHamburger = memuHamburger;
    this.menuHome = menuHome;
    this.menuMemo = menuMemo;
    this.menuNoti = menuNoti;
    this.menuNotiWrapper = menuNotiWrapper;
    this.navibar = navibar;
    // Links the included navibar binding to this parent binding, so the included layout is managed
    // through it.
    setContainedBinding(this.navibar);
    this.notiBadgeView = notiBadgeView;
    this.swipeRefreshView = swipeRefreshView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.userThumbnailImage = userThumbnailImage;
  }

  /**
   * Abstract, so only the implementation class defines how a new handler reaches the layout. The
   * getter below only reads the stored field.
   */
  public abstract void setHandler(@Nullable kr.cysalix.android.ui.listener.AppBarHandler Handler);

  @Nullable
  public kr.cysalix.android.ui.listener.AppBarHandler getHandler() {
    // Returns the last handler stored by the implementation's setter, or null if none has been
    // stored.
    return mHandler;
  }

  /**
   * The count is a plain int, so any value, negative ones included, is accepted at this level.
   */
  public abstract void setFeedBadgeCount(int FeedBadgeCount);

  public int getFeedBadgeCount() {
    // Returns the field the implementation's setter writes, which is 0 before any call.
    return mFeedBadgeCount;
  }

  public abstract void setMemoBadgeCount(int MemoBadgeCount);

  public int getMemoBadgeCount() {
    // Reads the stored memo count directly, with no recomputation.
    return mMemoBadgeCount;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_bar_main under root, attaches it only when attachToRoot is true, and returns
    // the typed binding.
    return androidx.databinding.ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, kr.cysalix.android.R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout params of the root element are
    // not resolved.
    return androidx.databinding.ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, kr.cysalix.android.R.layout.app_bar_main, null, false, component);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the app_bar_main layout id on the given view. The cast assumes the
    // view is that layout's root.
    return (AppBarMainBinding)bind(component, view, kr.cysalix.android.R.layout.app_bar_main);
  }
}
