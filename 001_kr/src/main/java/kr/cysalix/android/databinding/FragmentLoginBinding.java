/*
 * Abstract binding for the fragment_login layout that exposes its twelve id-bearing views as
 * public final fields: text views, two edit texts, a plain background view and five buttons. A
 * subclass finds these views in the inflated tree and passes them to the protected constructor,
 * which stores them unchanged. The static inflate and bind methods pass the fragment_login
 * resource to ViewDataBinding, which builds the concrete binding registered for that layout. The
 * layout declares no binding variables, so callers attach listeners and text to these views
 * directly.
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
 * Binding of fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView discoverId;
    @NonNull
    public final android.widget.TextView discoverPassword;
    @NonNull
    public final android.widget.TextView error;
    @NonNull
    public final android.view.View gradientBgView;
    @NonNull
    public final android.widget.EditText idEditText;
    @NonNull
    public final android.widget.Button loginDoneButton;
    @NonNull
    public final android.widget.Button loginFacebook;
    @NonNull
    public final android.widget.Button loginGooglePlus;
    @NonNull
    public final android.widget.Button loginKakao;
    @NonNull
    public final android.widget.Button loginNaver;
    @NonNull
    public final android.widget.EditText passwordEditText;
    @NonNull
    public final android.widget.TextView signupButton;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Each view
     * argument is stored as given, in the parameter order that the subclass must follow exactly.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView discoverId, android.widget.TextView discoverPassword, android.widget.TextView error, android.view.View gradientBgView, android.widget.EditText idEditText, android.widget.Button loginDoneButton, android.widget.Button loginFacebook, android.widget.Button loginGooglePlus, android.widget.Button loginKakao, android.widget.Button loginNaver, android.widget.EditText passwordEditText, android.widget.TextView signupButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoverId = discoverId;
        this.discoverPassword = discoverPassword;
        this.error = error;
        this.gradientBgView = gradientBgView;
        this.idEditText = idEditText;
        this.loginDoneButton = loginDoneButton;
        this.loginFacebook = loginFacebook;
        this.loginGooglePlus = loginGooglePlus;
        this.loginKakao = loginKakao;
        this.loginNaver = loginNaver;
        this.passwordEditText = passwordEditText;
        this.signupButton = signupButton;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil, which stays null unless
        // the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated tree is added to root. If it is false, root only
        // supplies layout params, and the caller must add the view itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_login tree, because its layout tag
        // decides which binding class is built before the cast.
        return (FragmentLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
    }
}
