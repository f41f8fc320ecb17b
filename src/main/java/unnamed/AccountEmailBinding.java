/*
 * Binds a set-password screen layout to an EmailRegisterSetPasswordFragment view model, with an
 * included title bar binding. View-model LiveData sources are observed under local field ids 0 to
 * 4 and the title bar under id 5; each change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the LiveData groups whose bits are
 * set, and pushes the results into the views. Edits to emailInput flow back into the view model
 * through an inverse binding listener. Clicks on passwordToggle and loginButton reach the view
 * model through _internalCallbackOnClick.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.account.impl.R;
import com.bytedance.buzzvideo.account.impl.databinding.AccountEmailRegisterSetPasswordFragmentBinding;
import com.bytedance.buzzvideo.account.impl.generated.callback.OnClickListener;

public class AccountEmailBinding extends AccountEmailRegisterSetPasswordFragmentBinding implements OnClickListener.Listener{

    /**
     * Nine binding slots; the static block places the included title bar layout in slot 7, under
     * the root at index 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Lets mapBindings find the view with id emailRegisterPwdTv and store it in slot 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    public AccountEmailBinding.FocusListener mViewModelFocusChangeAndroidViewViewOnFocusChangeListener;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Click source 2, routed to submitRegistration; attached to loginButton in the initial pass.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        // Registered on emailInput as a text watcher only when the initial-binding bit 0x80 is
        // processed, so it runs on each text change after the first executeBindings.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.emailText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            EmailRegisterSetPasswordFragment viewModel = mViewModel;
            // viewModel.emailText
            MutableLiveData<String> viewModelEmailText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailText != null
            boolean viewModelEmailTextJavaLangObjectNull = false;



            // With no view model, or when getPasswordText returns null, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Writes to the same LiveData that executeBindings reads to fill emailInput; once
                // observed, setting it marks bit 0x4 through onChangeEmailText, so the next pass
                // sends the text back to the view.
                viewModelEmailText = viewModel.getPasswordText();

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {




                    viewModelEmailText.setValue(((String) (callbackArg_0)));
                }
            }
        }

    };
    // Pending Bindings
    public long mDirtyFlags = -1L;

    static {
        // Ties the included layout to binding slot 7, which the constructor casts to
        // AccountTitleBarBinding.
        sIncludes.setIncludes(0, new String[]{"account_title_bar"}, new int[]{7}, new int[]{R.layout.account_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailRegisterPwdTv, 8);
    }

    /**
     * mapBindings walks the root view and fills a nine-element array using the slots registered
     * above; the three-argument constructor then unpacks it.
     */
    public AccountEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Source id 1 toggles password visibility and id 2 submits registration; any other id, or a
     * null view model, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                EmailRegisterSetPasswordFragment viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitRegistration();
                }
            }
        } else {
            EmailRegisterSetPasswordFragment viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.togglePasswordVisibility();
            }
        }
    }

    /**
     * Assigns 0x80 rather than ORing it, and that bit is enough: every mask tested in
     * executeBindings includes 0x80, so it alone recomputes and reapplies every value, including
     * the listeners and brand styling that are set only on the initial pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work while any dirty bit is set here or while the included title bar has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only BR.viewModel is accepted; any other id returns false, which tells the caller the
     * variable is not part of this layout. A value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EmailRegisterSetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every view-model group mask, so the next pass re-reads all LiveData sources
     * from the new model and moves the observers onto them.
     */
    @Override
    public void setViewModel(@Nullable EmailRegisterSetPasswordFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included title bar observes its own LiveData with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the slots given to updateLiveDataRegistration in executeBindings: 0
     * for getPasswordValid, 1 for getSubmitting, 2 for getPasswordText, 3 for getPasswordVisible
     * and 4 for getRegisterEnabled. Id 5 is the title bar. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmailValid((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIsPasswordVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeIncludedViewModel((AccountTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so only that field id sets the bit and returns true; the
     * handlers below follow the same pattern, each with its own bit.
     */
    public final boolean onChangeIsEmailValid(MutableLiveData<Boolean> IsEmailValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoading(MutableLiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmailText(MutableLiveData<String> EmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPasswordVisible(MutableLiveData<Boolean> IsPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsButtonEnabled(MutableLiveData<Boolean> IsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies outside 0xdf and outside every apply mask in executeBindings, so its only
     * effect is to make hasPendingBindings report work; the title bar refreshes itself through
     * executeBindingsOn.
     */
    public final boolean onChangeIncludedViewModel(AccountTitleBarBinding IncludedViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a change that lands during this pass sets
     * a fresh bit and is handled by the next pass rather than lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailRegisterSetPasswordFragment viewModel = mViewModel;
        boolean viewModelIsLoadingGet;
        int emailLabelTextColor;
        Drawable emailInputBackground;
        String viewModelEmailTextGet;
        Drawable passwordToggleDrawable;
        AccountEmailBinding.FocusListener viewModelOnEmailFocusChangeListener;
        boolean viewModelIsPasswordVisibleBoolean;
        boolean viewModelIsButtonEnabledGet;

        // 0xdf covers bits 0 to 4, 6 and 7; when only the title bar bit is set, none of the
        // lookups below run.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Each group runs when its own LiveData changed, when the view model was replaced
            // (0x40) or on the initial pass (0x80); for example, 0xc1 is 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelIsEmailValid;
                if (viewModel != null) {
                    viewModelIsEmailValid = viewModel.getPasswordValid();
                } else {
                    viewModelIsEmailValid = null;
                }
                // Moves the slot-0 observer onto this LiveData, or drops it when the LiveData is
                // null, so an old view model's values stop triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsEmailValid);
                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model the label takes account_input_invalid and the input gets the error
                // background.
                boolean isEmailValid = ViewDataBinding.safeUnbox(viewModelIsEmailValid != null ? (Boolean) viewModelIsEmailValid.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    // Branch bits go into the local copy only and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= isEmailValid ? 0x8000L : 0x4000L;
                }
                emailLabelTextColor = ViewDataBinding.getColorFromResource(emailLabel, isEmailValid ? R.color.account_input_valid : R.color.account_input_invalid);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= isEmailValid ? 0x20000L : 0x10000L;
                }
                emailInputBackground = AppCompatResources.getDrawable(emailInput.getContext(), isEmailValid ? R.drawable.account_email_input_bg : R.drawable.account_email_input_error_bg);
            } else {
                emailLabelTextColor = 0;
                emailInputBackground = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getSubmitting();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGet = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelEmailText;
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getPasswordText();
                } else {
                    viewModelEmailText = null;
                }
                updateLiveDataRegistration(2, viewModelEmailText);
                if (viewModelEmailText != null) {
                    viewModelEmailTextGet = (String) viewModelEmailText.getValue();
                } else {
                    viewModelEmailTextGet = null;
                }
            } else {
                viewModelEmailTextGet = null;
            }
            // When visible is true the toggle shows account_password_hide_ic, otherwise
            // account_password_show_ic; a null value unboxes to false and so picks the show icon.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelIsPasswordVisible;
                if (viewModel != null) {
                    viewModelIsPasswordVisible = viewModel.getPasswordVisible();
                } else {
                    viewModelIsPasswordVisible = null;
                }
                updateLiveDataRegistration(3, viewModelIsPasswordVisible);
                viewModelIsPasswordVisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsPasswordVisible != null ? (Boolean) viewModelIsPasswordVisible.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= viewModelIsPasswordVisibleBoolean ? 0x2000L : 0x1000L;
                }
                passwordToggleDrawable = viewModelIsPasswordVisibleBoolean ? AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.account_password_hide_ic) : AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.account_password_show_ic);
            } else {
                viewModelIsPasswordVisibleBoolean = false;
                passwordToggleDrawable = null;
            }
            // A missing view model or value unboxes to false, which disables loginButton and its
            // text below.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelIsButtonEnabled;
                if (viewModel != null) {
                    viewModelIsButtonEnabled = viewModel.getRegisterEnabled();
                } else {
                    viewModelIsButtonEnabled = null;
                }
                updateLiveDataRegistration(4, viewModelIsButtonEnabled);
                viewModelIsButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? (Boolean) viewModelIsButtonEnabled.getValue() : null);
            } else {
                viewModelIsButtonEnabledGet = false;
            }
            // With no view model the listener passed on is null, which clears emailInput's focus
            // listener.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                if (mViewModelFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                    mViewModelFocusChangeAndroidViewViewOnFocusChangeListener = new FocusListener();
                }
                viewModelOnEmailFocusChangeListener = mViewModelFocusChangeAndroidViewViewOnFocusChangeListener.setValue(viewModel);
            } else {
                viewModelOnEmailFocusChangeListener = null;
            }
        } else {
            // These defaults are never applied, because every apply block below tests bits inside
            // 0xdf and none of them are set on this path.
            emailLabelTextColor = 0;
            emailInputBackground = null;
            viewModelEmailTextGet = null;
            viewModelIsButtonEnabledGet = false;
            passwordToggleDrawable = null;
            viewModelOnEmailFocusChangeListener = null;
            viewModelIsPasswordVisibleBoolean = false;
            viewModelIsLoadingGet = false;
        }
        ColorStateList loginButtonTextColor;
        Drawable loginButtonBackground;
        // Brand styling is decided only on the initial pass, so a later change in useNewBrandColor
        // takes effect only after the next invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean useNewBrandColor = ProgressBarTinter.INSTANCE.useNewBrandColor();
            if ((dirtyFlags & 0x80L) != 0) {
                if (useNewBrandColor) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            loginButtonTextColor = AppCompatResources.getColorStateList(loginButtonText.getContext(), useNewBrandColor ? R.color.account_email_login_text_color_ds_sel : R.color.account_email_login_text_color_sel);
            loginButtonBackground = useNewBrandColor ? AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.account_email_login_btn_ds_bg) : AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.account_email_login_btn_bg);
        } else {
            loginButtonBackground = null;
            loginButtonTextColor = null;
        }
        // Values are applied only for groups whose bits remain in the local copy, so views whose
        // sources did not change are left untouched.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.emailInput, emailInputBackground);
            this.emailLabel.setTextColor(emailLabelTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailTextGet);
        }
        // The title bar receives this binding's view model whenever the view model is replaced.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.emailInput.setOnFocusChangeListener(viewModelOnEmailFocusChangeListener);
            this.titleBar.setTitleBar(viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The password visibility is applied to emailInput, the same field the inverse
            // listener reads.
            PasswordInputAdapters.setPasswordVisible(this.emailInput, viewModelIsPasswordVisibleBoolean);
            ImageViewBindingAdapter.setImageDrawable(this.passwordToggle, passwordToggleDrawable);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The inverse listener is the only callback attached; the before, on and after text
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            this.loginButton.setOnClickListener(mCallback2);
            this.loginButtonText.setTextColor(loginButtonTextColor);
            this.passwordToggle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setEnabled(this.loginButton, viewModelIsButtonEnabledGet);
            BindingAdapters.setEnabled(this.loginButtonText, viewModelIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // VisibilityUtils.toVisibility maps the getSubmitting value; false also covers a
            // missing view model or value.
            this.progressBar.setVisibility(VisibilityUtils.toVisibility(viewModelIsLoadingGet));
        }

        // Runs the included title bar's pending bindings after this layout's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    /**
     * Unpacks the mapped slots: 1 emailInput, 2 passwordToggle, 3 emailLabel, 4 loginButton, 5
     * progressBar, 6 loginButtonText, 7 the title bar binding, 8 the id-mapped text view and 0 the
     * root. The 6 is the count of local field ids 0 to 5.
     */
    public AccountEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (EditText) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[4], (ProgressBar) bindings[5],
                (TextView) bindings[6], (AccountTitleBarBinding) bindings[7], (TextView) bindings[8], (ImageView) bindings[2]);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.emailInput.setTag(null);
        this.emailLabel.setTag(null);
        this.loginButton.setTag(null);
        this.progressBar.setTag(null);
        this.loginButtonText.setTag(null);
        // Links the included binding so it is treated as a child of this one.
        setContainedBinding(this.titleBar);
        this.passwordToggle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so the first pass can attach them to
        // their views.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class FocusListener implements android.view.View.OnFocusChangeListener{
        /**
         * The view model that receives focus events; it is set through setValue on each pass.
         */
        public EmailRegisterSetPasswordFragment value;
        /**
         * Returns null for a null value, so callers attach no listener and onFocusChange never
         * runs with a null value.
         */
        public FocusListener setValue(EmailRegisterSetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the view and its new focus state to onPasswordFocusChanged.
         */
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onPasswordFocusChanged(arg0, arg1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isEmailValid
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.emailText
        flag 3 (0x8L): viewModel.isPasswordVisible
        flag 4 (0x10L): viewModel.isButtonEnabled
        flag 5 (0x20L): titleBar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
        flags 8-17: branches of the conditional resources
    flag mapping end*/
}
