/*
 * Declares typed references to the three text views of the view_holder_duck_history layout. It
 * also provides static entry points that either inflate that layout or attach a binding to a view
 * that is already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id. The overloads without a component argument pass DataBindingUtil's default
 * component, which may be null.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

/**
 * Abstract: instances come from inflate or bind, which return the concrete subclass for this
 * layout.
 */
public abstract class ViewHolderDuckHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtvDuckHistoryAge;

  @NonNull
  public final AppCompatTextView txtvDuckHistoryKey;

  @NonNull
  public final AppCompatTextView txtvDuckHistoryValue;

  /**
   * The subclass passes in the views it mapped from the layout. Each is stored once in a final
   * field, and _localFieldCount states how many observed fields it tracks.
   */
  protected ViewHolderDuckHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView txtvDuckHistoryAge, @NonNull AppCompatTextView txtvDuckHistoryKey,
      @NonNull AppCompatTextView txtvDuckHistoryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtvDuckHistoryAge = txtvDuckHistoryAge;
    this.txtvDuckHistoryKey = txtvDuckHistoryKey;
    this.txtvDuckHistoryValue = txtvDuckHistoryValue;
  }

  @NonNull
  public static ViewHolderDuckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot to the inflater. A non-null root supplies layout params even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderDuckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type through the type argument.
    return ViewDataBinding.<ViewHolderDuckHistoryBinding>inflateInternal(inflater, R.layout.view_holder_duck_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDuckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewHolderDuckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ViewHolderDuckHistoryBinding>inflateInternal(inflater, R.layout.view_holder_duck_history, null, false, component);
  }

  @NonNull
  public static ViewHolderDuckHistoryBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewHolderDuckHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one, then casts the
    // result to this type.
    return (ViewHolderDuckHistoryBinding)bind(component, view, R.layout.view_holder_duck_history);
  }
}
