/*
 * Holds the views of the set-password step of email sign-up as final fields, which only the
 * constructor sets, with a nullable EmailRegisterSetPasswordFragment that a subclass attaches
 * through setViewModel. bind(View) reuses a binding already attached to the view and otherwise
 * builds an AccountEmailBinding over it.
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

import unnamed.AccountEmailBinding;
import unnamed.AccountTitleBarBinding;
import unnamed.EmailRegisterSetPasswordFragment;

/**
 * The binding of account_email_register_set_password_fragment: title bar, the password field with
 * its label and visibility toggle, the sign-up button with its text and progress; AccountEmailBinding
 * binds them to the EmailRegisterSetPasswordFragment.
 */
public abstract class AccountEmailRegisterSetPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final LinearLayout loginButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView loginButtonText;
    /**
     * A nested binding rather than a view; its own fields hold the title bar's views.
     */
    @NonNull
    public final AccountTitleBarBinding titleBar;
    @NonNull
    public final TextView emailRegisterPwdTv;
    @NonNull
    public final ImageView passwordToggle;
    /**
     * Null after construction; protected, so the subclass implementing setViewModel can store the
     * fragment here.
     */
    @Nullable
    protected EmailRegisterSetPasswordFragment mViewModel;

    /**
     * Views are stored in the order given, with progressBar fourth, after loginButton; this order
     * differs from the login binding's, so callers must follow this signature.
     */
    protected AccountEmailRegisterSetPasswordFragmentBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText emailInput, TextView emailLabel, LinearLayout loginButton, ProgressBar progressBar,
            TextView loginButtonText, AccountTitleBarBinding titleBar, TextView emailRegisterPwdTv, ImageView passwordToggle) {
        super(component, root, localFieldCount);
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.loginButtonText = loginButtonText;
        this.titleBar = titleBar;
        this.emailRegisterPwdTv = emailRegisterPwdTv;
        this.passwordToggle = passwordToggle;
    }

    public abstract void setViewModel(@Nullable EmailRegisterSetPasswordFragment viewModel);

    /**
     * The binding already bound to view, or a new one built from it as the mapper would.
     */
    @NonNull
    public static AccountEmailRegisterSetPasswordFragmentBinding bind(@NonNull View view) {
        // Returns the binding the library already keeps for this view, so repeated calls share one
        // object.
        AccountEmailRegisterSetPasswordFragmentBinding binding = DataBindingUtil.getBinding(view);
        // Builds a new binding only when none is attached; the result is therefore never null.
        return binding != null ? binding : new AccountEmailBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
