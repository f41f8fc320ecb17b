package com.bytedance.buzzvideo.account.impl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.EmailLoginFragment;

/**
 * The binding of account_email_login_fragment: email and password fields, the login button and
 * its progress bar, bound to an EmailLoginFragment.
 */
public abstract class AccountEmailLoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailLoginEt;
    @NonNull
    public final EditText emailLoginPwdEt;
    @NonNull
    public final TextView emailLoginBtn;
    @NonNull
    public final ProgressBar emailLoginPb;
    @Nullable
    protected EmailLoginFragment mFragment;

    protected AccountEmailLoginFragmentBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText emailLoginEt, EditText emailLoginPwdEt, TextView emailLoginBtn, ProgressBar emailLoginPb) {
        super(component, root, localFieldCount);
        this.emailLoginEt = emailLoginEt;
        this.emailLoginPwdEt = emailLoginPwdEt;
        this.emailLoginBtn = emailLoginBtn;
        this.emailLoginPb = emailLoginPb;
    }

    @Nullable
    public EmailLoginFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable EmailLoginFragment fragment);

    /**
     * The binding already bound to view, or the one the layout's mapper makes for it.
     */
    @NonNull
    public static AccountEmailLoginFragmentBinding bind(@NonNull View view) {
        AccountEmailLoginFragmentBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : DataBindingUtil.bind(view);
    }
}
