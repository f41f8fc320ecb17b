/*
 * Declares a binding as an abstract base holding five views and two variables, the view model and
 * the phone number. The constructor stores the views it is given. Setting either variable is left
 * to a subclass, while getPhoneNumber reads the field directly. bind returns the binding already
 * attached to a view, or builds a PhoneLoginCodeBinding for it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.account.impl.ui.widget.VerificationCodeEditText;

/**
 * The binding of account_phone_login_input_captcha_fragment: title, the number the code went to,
 * the code field with its error hint, and resend; PhoneLoginCodeBinding binds them to the
 * PhoneCaptchaFragment.
 */
public abstract class AccountPhoneLoginInputCaptchaFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneLoginCodeHint;
    @NonNull
    public final VerificationCodeEditText phoneLoginCodeEt;
    @NonNull
    public final TextView phoneLoginCodeResend;
    @NonNull
    public final TextView phoneLoginCodeTitle;
    @NonNull
    public final LinearLayout phoneLoginCodeRoot;
    @Nullable
    public PhoneCaptchaFragment viewModel;
    /**
     * getPhoneNumber returns this field as it stands, so it gives null until a value has been
     * stored.
     */
    @Nullable
    public String phoneNumber;

    public AccountPhoneLoginInputCaptchaFragmentBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView phoneLoginCodeHint, VerificationCodeEditText phoneLoginCodeEt, TextView phoneLoginCodeResend,
            TextView phoneLoginCodeTitle, LinearLayout phoneLoginCodeRoot) {
        // localFieldCount goes to ViewDataBinding unchanged; this constructor takes views that
        // were already looked up instead of finding them.
        super(component, root, localFieldCount);
        this.phoneLoginCodeHint = phoneLoginCodeHint;
        this.phoneLoginCodeEt = phoneLoginCodeEt;
        this.phoneLoginCodeResend = phoneLoginCodeResend;
        this.phoneLoginCodeTitle = phoneLoginCodeTitle;
        this.phoneLoginCodeRoot = phoneLoginCodeRoot;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public abstract void setViewModel(@Nullable PhoneCaptchaFragment viewModel);

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    /**
     * The binding already bound to view, or a new one built from it as the mapper would.
     */
    @NonNull
    public static AccountPhoneLoginInputCaptchaFragmentBinding bind(@NonNull View view) {
        AccountPhoneLoginInputCaptchaFragmentBinding binding = DataBindingUtil.getBinding(view);
        // A binding found on the view is returned as is, without its variables being set again.
        return binding != null ? binding : new PhoneLoginCodeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
