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
 * Typed view holder for item_main_faq.
 */
public abstract class ItemMainFaqBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @Bindable
  protected kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ mFaq;

  protected ItemMainFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setFaq(@Nullable kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ faq);

  @Nullable
  public kr.cysalix.orbiclass.orbiclassv2.model.main.MainFAQ getFaq() {
    return mFaq;
  }

  @NonNull
  public static ItemMainFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainFaqBinding>inflateInternal(inflater, R.layout.item_main_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainFaqBinding)bind(component, view, R.layout.item_main_faq);
  }
}
