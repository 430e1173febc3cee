/*
 * Typed entry points for the fragment_emoticons layout, whose one exposed view is a recycler view.
 * The overloads without a component fill in DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those call inflateInternal or bind with R.layout.fragment_emoticons
 * and cast the result to this type.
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
 * A grid of one emoticon set.
 */
public abstract class FragmentEmoticonsBinding extends ViewDataBinding {
  /**
   * The grid itself, mapped from slot 1 by the subclass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentEmoticonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and inflates into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_emoticons, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEmoticonsBinding>inflateInternal(inflater, R.layout.fragment_emoticons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything.
    return ViewDataBinding.<FragmentEmoticonsBinding>inflateInternal(inflater, R.layout.fragment_emoticons, null, false, component);
  }

  @NonNull
  public static FragmentEmoticonsBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentEmoticonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_emoticons, since the result is cast to this type.
    return (FragmentEmoticonsBinding)bind(component, view, R.layout.fragment_emoticons);
  }

}
