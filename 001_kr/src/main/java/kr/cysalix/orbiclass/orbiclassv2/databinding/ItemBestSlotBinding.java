/*
 * Holds typed references to the views of the item_best_slot layout and one bindable slot model. It
 * also offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in inflateInternal with R.layout.item_best_slot, and both
 * bind overloads resolve the view against the same layout id, so the object returned is the
 * concrete subclass that pushes slot text into the views. The slot field is written only through
 * the abstract setSlot, and getSlot reads it back.
 */
package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.orbiclass.orbiclassv2.R;
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList;

public abstract class ItemBestSlotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final RelativeLayout base;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView dueDate;

  @NonNull
  public final AppCompatTextView dueDateString;

  @NonNull
  public final AppCompatImageView imgvPicture;

  @NonNull
  public final AppCompatTextView pay;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Current slot model, null until setSlot is called; the concrete binding reads it during each
   * refresh of the views.
   */
  @Bindable
  protected MainBestSlotList.MainBestSlot mSlot;

  protected ItemBestSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badge, RelativeLayout base, ConstraintLayout content, AppCompatTextView desc,
      AppCompatTextView dueDate, AppCompatTextView dueDateString, AppCompatImageView imgvPicture,
      AppCompatTextView pay, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.base = base;
    this.content = content;
    this.desc = desc;
    this.dueDate = dueDate;
    this.dueDateString = dueDateString;
    this.imgvPicture = imgvPicture;
    this.pay = pay;
    this.title = title;
  }

  /**
   * Implementations store the slot and schedule a rebind; null is accepted and clears the bound
   * texts.
   */
  public abstract void setSlot(@Nullable MainBestSlotList.MainBestSlot slot);

  @Nullable
  public MainBestSlotList.MainBestSlot getSlot() {
    return mSlot;
  }

  @NonNull
  public static ItemBestSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBestSlotBinding>inflateInternal(inflater, R.layout.item_best_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBestSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBestSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemBestSlotBinding>inflateInternal(inflater, R.layout.item_best_slot, null, false, component);
  }

  public static ItemBestSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing view to the binding for R.layout.item_best_slot instead of inflating
    // anything new.
    return (ItemBestSlotBinding)bind(component, view, R.layout.item_best_slot);
  }
}
