/*
 * Holds the views of the email login screen as final fields, which only the constructor sets, plus
 * a nullable EmailLoginFragment that a subclass attaches through setViewModel. Callers get an
 * instance from bind(View). It returns the binding the data binding library already keeps for that
 * view, and otherwise builds an AccountLoginBinding over it.
 */
package com.bytedance.buzzvideo.account.impl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.AccountLoginBinding;
import unnamed.AccountTitleBarBinding;
import unnamed.EmailLoginFragment;

/**
 * The binding of account_email_login_fragment: title bar, email and password fields with their
 * error texts, the password toggle, the login button with its text and progress, sign up and
 * forgot password; AccountLoginBinding binds them to the EmailLoginFragment.
 */
public abstract class AccountEmailLoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * A nested binding, not a view; the title bar's own views are reached through its fields.
     */
    @NonNull
    public final AccountTitleBarBinding titleBar;
    @NonNull
    public final TextView emailErrorText;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView passwordErrorText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final LinearLayout loginButton;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final TextView signUpText;
    @NonNull
    public final TextView forgotPasswordText;
    /**
     * Left null by the constructor; being protected, the subclass that implements setViewModel can
     * keep the fragment here.
     */
    @Nullable
    protected EmailLoginFragment viewModel;

    /**
     * component, root and localFieldCount go to ViewDataBinding; the rest are stored positionally,
     * so swapping two views of one type, such as the two error texts, would still compile.
     */
    protected AccountEmailLoginFragmentBinding(DataBindingComponent component, View root, int localFieldCount,
            LinearLayout rootLayout, AccountTitleBarBinding titleBar, TextView emailErrorText, EditText emailInput,
            ProgressBar loadingProgress, TextView passwordErrorText, EditText passwordInput, LinearLayout loginButton,
            TextView loginText, ImageView passwordToggle, TextView signUpText, TextView forgotPasswordText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.emailErrorText = emailErrorText;
        this.emailInput = emailInput;
        this.loadingProgress = loadingProgress;
        this.passwordErrorText = passwordErrorText;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.loginText = loginText;
        this.passwordToggle = passwordToggle;
        this.signUpText = signUpText;
        this.forgotPasswordText = forgotPasswordText;
    }

    public abstract void setViewModel(@Nullable EmailLoginFragment viewModel);

    /**
     * The binding already bound to view, or a new one built from it as the mapper would.
     */
    @NonNull
    public static AccountEmailLoginFragmentBinding bind(@NonNull View view) {
        // getBinding returns the binding already attached to this view, so binding the same view
        // twice yields the same object instead of a second one.
        AccountEmailLoginFragmentBinding binding = DataBindingUtil.getBinding(view);
        // A new AccountLoginBinding is made with the library's default component only when none is
        // attached, so the result is never null.
        return binding != null ? binding : new AccountLoginBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
