package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}
