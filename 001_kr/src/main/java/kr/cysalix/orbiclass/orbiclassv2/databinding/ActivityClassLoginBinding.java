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
 * Typed view holder for activity_class_login.
 */
public abstract class ActivityClassLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText idEditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText passwordEditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton loginDoneButton;

  protected ActivityClassLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText idEditText,
      androidx.appcompat.widget.AppCompatEditText passwordEditText,
      androidx.appcompat.widget.AppCompatButton loginDoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEditText = idEditText;
    this.passwordEditText = passwordEditText;
    this.loginDoneButton = loginDoneButton;
  }

  @NonNull
  public static ActivityClassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassLoginBinding>inflateInternal(inflater, R.layout.activity_class_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassLoginBinding)bind(component, view, R.layout.activity_class_login);
  }
}
