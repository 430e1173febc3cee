/*
 * Holds typed references to the eight views of the fragment_profile layout and offers static
 * factories that create a binding for it. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands
 * R.layout.fragment_profile to ViewDataBinding.inflateInternal. The bind overloads do the same
 * through ViewDataBinding.bind for a view tree that is already inflated. Every field is final and
 * assigned once in the protected constructor, so a subclass must resolve every view before it
 * calls that constructor.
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
 * The profile screen: one list under a toolbar that fades in while scrolling.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionBarTool;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView settingImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A subclass passes the views it found in the inflated tree. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.LinearLayout actionBarTool,
      @NonNull com.google.android.material.appbar.AppBarLayout appBar,
      @NonNull android.widget.ImageView backImage,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView settingImage,
      @NonNull android.widget.TextView titleText,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    // The base constructor must run first, so the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTool = actionBarTool;
    this.appBar = appBar;
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.settingImage = settingImage;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * new view is not added to it, following the LayoutInflater rule.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the same view tree whatever
    // component is passed.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Expects a view whose tree came from fragment_profile.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast narrows it to this binding.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

}
