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

import unnamed.EmailRegisterFragment;

/**
 * The binding of account_email_register_fragment: the email field, its error tip and the progress
 * bar of its check, bound to an EmailRegisterFragment.
 */
public abstract class AccountEmailRegisterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailRegisterEt;
    @NonNull
    public final ProgressBar emailRegisterPb;
    @NonNull
    public final TextView emailRegisterTipTv;
    @Nullable
    protected EmailRegisterFragment mFragment;

    protected AccountEmailRegisterFragmentBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText emailRegisterEt, ProgressBar emailRegisterPb, TextView emailRegisterTipTv) {
        super(component, root, localFieldCount);
        this.emailRegisterEt = emailRegisterEt;
        this.emailRegisterPb = emailRegisterPb;
        this.emailRegisterTipTv = emailRegisterTipTv;
    }

    @Nullable
    public EmailRegisterFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable EmailRegisterFragment fragment);

    /**
     * The binding already bound to view, or the one the layout's mapper makes for it.
     */
    @NonNull
    public static AccountEmailRegisterFragmentBinding bind(@NonNull View view) {
        AccountEmailRegisterFragmentBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : DataBindingUtil.bind(view);
    }
}
