package com.bytedance.buzzvideo.account.impl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.EmailRegisterSetPasswordFragment;

/**
 * The binding of account_email_register_set_password_fragment: the password field and the
 * progress bar of the sign-up, bound to an EmailRegisterSetPasswordFragment.
 */
public abstract class AccountEmailRegisterSetPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailRegisterPasswordEt;
    @NonNull
    public final ProgressBar emailRegisterPwdProgressBar;
    @Nullable
    protected EmailRegisterSetPasswordFragment mFragment;

    protected AccountEmailRegisterSetPasswordFragmentBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText emailRegisterPasswordEt, ProgressBar emailRegisterPwdProgressBar) {
        super(component, root, localFieldCount);
        this.emailRegisterPasswordEt = emailRegisterPasswordEt;
        this.emailRegisterPwdProgressBar = emailRegisterPwdProgressBar;
    }

    @Nullable
    public EmailRegisterSetPasswordFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable EmailRegisterSetPasswordFragment fragment);

    /**
     * The binding already bound to view, or the one the layout's mapper makes for it.
     */
    @NonNull
    public static AccountEmailRegisterSetPasswordFragmentBinding bind(@NonNull View view) {
        AccountEmailRegisterSetPasswordFragmentBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : DataBindingUtil.bind(view);
    }
}
