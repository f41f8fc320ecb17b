package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.bytedance.buzzvideo.account.impl.R;
import com.bytedance.buzzvideo.account.impl.ui.widget.VerificationCodeEditText;

/**
 * The binding of account_email_register_input_captcha_fragment: its views found by their binding
 * tags (1 back, 2 the title line, 3 help, 4 close, 5 hint, 6 the code, 7 clear, 8 resend, 9
 * submit, 10 to 13 the Twitter, Facebook, Google and LINE sign-in), the root as rootLayout. Resend,
 * enabled as the fragment's resendEnabled says, calls resendCode; each sign-in button its
 * loginWith call.
 */
public class AccountEmailRegisterInputCaptchaFragmentBinding extends CaptchaInputBinding {

    @NonNull
    public final ImageView twitterIv;
    @NonNull
    public final ImageView facebookIv;
    @NonNull
    public final ImageView googleIv;
    @NonNull
    public final ImageView lineIv;

    /**
     * 0x1 the resendEnabled slot, 0x2 the view model, 0x4 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountEmailRegisterInputCaptchaFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private AccountEmailRegisterInputCaptchaFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (VerificationCodeEditText) bindings[6]);
        twitterIv = (ImageView) bindings[10];
        facebookIv = (ImageView) bindings[11];
        googleIv = (ImageView) bindings[12];
        lineIv = (ImageView) bindings[13];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(EmailRegisterInputCaptchaFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EmailRegisterInputCaptchaFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailRegisterInputCaptchaFragment viewModel = mViewModel;
        MutableLiveData<Boolean> resendEnabled = viewModel != null ? viewModel.getResendEnabled() : null;
        if ((dirtyFlags & 0x7L) != 0) {
            updateLiveDataRegistration(0, resendEnabled);
            BindingAdapters.setEnabled(resendTextView, safeUnbox(resendEnabled != null ? resendEnabled.getValue() : null));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            resendTextView.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.resendCode();
                }
            });
            twitterIv.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.loginWithTwitter();
                }
            });
            facebookIv.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.loginWithFacebook();
                }
            });
            googleIv.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.loginWithGoogle();
                }
            });
            lineIv.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.loginWithLine();
                }
            });
        }
    }
}
