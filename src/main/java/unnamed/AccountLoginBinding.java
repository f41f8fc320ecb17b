/*
 * Binds an email-login layout, with an included title bar, to an EmailLoginFragment view model
 * through Android data binding. LiveData changes and setViewModel set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only the LiveData whose
 * bits are set, and pushes the values into the views. Edits in the two text fields flow back into
 * the view model's email and password LiveData through inverse listeners. Clicks are routed by id
 * through _internalCallbackOnClick, and the included title-bar binding is kept in step for
 * lifecycle owner, invalidation, pending state and execution.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.account.impl.R;
import com.bytedance.buzzvideo.account.impl.databinding.AccountEmailLoginFragmentBinding;
import com.bytedance.buzzvideo.account.impl.generated.callback.OnClickListener;

public class AccountLoginBinding extends AccountEmailLoginFragmentBinding implements OnClickListener.Listener {

    /**
     * Twelve binding slots. The root view at index 0 includes the title-bar layout, and that
     * binding is stored in slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"account_title_bar"},
                new int[] {11},
                new int[] {R.layout.account_title_bar});
        // No views are looked up by id, so mapBindings finds bound views only through their
        // binding tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    /**
     * Each click listener carries an id that _internalCallbackOnClick switches on: 1 toggles
     * password visibility, 2 logs in, 3 is forgot-password and 4 is sign-up. They are attached to
     * views only when bit 0x200 is dirty.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    /**
     * Runs on each text change of emailInput once executeBindings has attached it as the watcher,
     * and copies the current text into the view model's email LiveData. With no view model, or a
     * null email LiveData, the edit is dropped and nothing is written.
     */
    public InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inverseGetEmailValue = TextViewBindingAdapter.getTextString(emailInput);
            EmailLoginFragment javaLangObjectNullViewModel = viewModel;
            MutableLiveData<String> modeldatardViewModelGetEmail = null;
            boolean modeldatardViewModelEmailJavaLangObjectNull = false;
            MutableLiveData<String> modeldatardViewModelEmail = null;
            modeldatardViewModelEmailJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
            if (modeldatardViewModelEmailJavaLangObjectNull) {
                modeldatardViewModelEmail = javaLangObjectNullViewModel.getEmail();

                modeldatardViewModelGetEmail = modeldatardViewModelEmail;
            }

            modeldatardViewModelGetEmail = (modeldatardViewModelEmailJavaLangObjectNull) ? modeldatardViewModelEmail : null;
            // The flag is reused here to test the LiveData itself, so setValue below never runs on
            // null.
            modeldatardViewModelEmailJavaLangObjectNull = (modeldatardViewModelEmail) != (null);



            if (modeldatardViewModelEmailJavaLangObjectNull) {
                modeldatardViewModelGetEmail.setValue(inverseGetEmailValue);
            }
        }
    };
    /**
     * Same as the email listener, for passwordInput and the view model's password LiveData.
     */
    public InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inversegGetPsdValue = TextViewBindingAdapter.getTextString(passwordInput);
            EmailLoginFragment javaLangObjectNullViewModel = viewModel;
            MutableLiveData<String> modeldatardViewModelGetPsd = null;
            boolean modeldatardViewModelPsdJavaLangObjectNull = false;
            MutableLiveData<String> modeldatardViewModelPsd = null;
            modeldatardViewModelPsdJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
            if (modeldatardViewModelPsdJavaLangObjectNull) {
                modeldatardViewModelPsd = javaLangObjectNullViewModel.getPassword();

                modeldatardViewModelGetPsd = modeldatardViewModelPsd;
            }

            modeldatardViewModelGetPsd = (modeldatardViewModelPsdJavaLangObjectNull) ? modeldatardViewModelPsd : null;
            modeldatardViewModelPsdJavaLangObjectNull = (modeldatardViewModelPsd) != (null);


            if (modeldatardViewModelPsdJavaLangObjectNull) {
                modeldatardViewModelGetPsd.setValue(inversegGetPsdValue);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200. Bits
     * 0x1 to 0x40 mark LiveData slots 0 to 6, 0x80 the title bar, 0x100 a new view model and 0x200
     * a full rebind. Always read and written under synchronized(this).
     */
    public    long mDirtyFlags = -1L;
    /**
     * Listener stubs are created lazily in executeBindings and reused across rebinds; each holds
     * the current view model.
     */
    public EmailFocusChangeListener emailFocusListener;
    public EditorActionListener editorActionListener;
    public PasswordFocusChangeListener passwordFocusListener;

    public AccountLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the inflated root. The second constructor
        // casts its entries to the typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AccountLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local field ids, slots 0 to 7, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
                , (LinearLayout) bindings[0], (AccountTitleBarBinding) bindings[11], (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[1], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[3], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9]
        );
        // Clearing each tag removes the binding-layout marker that mapBindings used to find the
        // view.
        this.rootLayout.setTag(null);
        // Registers the included title-bar binding as a child of this one.
        setContainedBinding(this.titleBar);
        this.emailErrorText.setTag(null);
        this.emailInput.setTag(null);
        this.loadingProgress.setTag(null);
        this.passwordErrorText.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        this.loginText.setTag(null);
        this.passwordToggle.setTag(null);
        this.signUpText.setTag(null);
        this.forgotPasswordText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener3 = new OnClickListener(this, 3);
        // Runs after the click listeners exist, because the first executeBindings it schedules
        // sees bit 0x200 and attaches watchers, click listeners and button styling.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener at construction. Each case reads the
        // view model at click time, so a view model set later is used without re-attaching
        // listeners, and a click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                EmailLoginFragment javaLangObjectNullViewModel = viewModel;
                boolean modeldatardViewModelJavaLangObjectNull = false;
                modeldatardViewModelJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
                if (modeldatardViewModelJavaLangObjectNull) {


                    javaLangObjectNullViewModel.togglePasswordVisibility();
                }
                break;
            }
            case 2: {
                EmailLoginFragment javaLangObjectNullViewModel = viewModel;
                boolean modeldatardViewModelJavaLangObjectNull = false;
                modeldatardViewModelJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
                if (modeldatardViewModelJavaLangObjectNull) {


                    javaLangObjectNullViewModel.onLoginClick();
                }
                break;
            }
            case 3: {
                EmailLoginFragment javaLangObjectNullViewModel = viewModel;
                boolean modeldatardViewModelJavaLangObjectNull = false;
                modeldatardViewModelJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
                if (modeldatardViewModelJavaLangObjectNull) {


                    javaLangObjectNullViewModel.onForgotPasswordClick();
                }
                break;
            }
            case 4: {
                EmailLoginFragment javaLangObjectNullViewModel = viewModel;
                boolean modeldatardViewModelJavaLangObjectNull = false;
                modeldatardViewModelJavaLangObjectNull = (javaLangObjectNullViewModel) != (null);
                if (modeldatardViewModelJavaLangObjectNull) {


                    javaLangObjectNullViewModel.onSignUpClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell the variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((EmailLoginFragment) variable);
            variableSet = true;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(@Nullable EmailLoginFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is inside every per-field mask in executeBindings, so a new view model
            // re-registers all LiveData observers and rebuilds the focus and editor listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The field is assigned before the rebind is scheduled, so executeBindings reads the new
        // model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // email, 1 password, 2 loading, 3 password error, 4 login enabled, 5 password visible, 6
        // email error, 7 the title bar. Each handler sets bit 1 shifted left by its slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePasswordText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLoggingIn((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeEmailError((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePasswordVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeAgreement((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeTitleBar((AccountTitleBarBinding) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    public final boolean onChangeEmailText(MutableLiveData<String> EmailText, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Any other id leaves the slot clean and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordText(MutableLiveData<String> PasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoggingIn(MutableLiveData<Boolean> LoggingIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmailError(MutableLiveData<Boolean> EmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordVisible(MutableLiveData<Boolean> PasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAgreement(MutableLiveData<Boolean> Agreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x80. The bit only makes hasPendingBindings report true
     * until the next run clears it, and the executeBindingsOn call at the end of every run handles
     * the title bar.
     */
    public final boolean onChangeTitleBar(AccountTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a change that arrives during this
        // run sets fresh bits for the next run instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this run works with the same view model.
        EmailLoginFragment viewModel = this.viewModel;
        String viewModelEmailGetValue = null;
        String viewModelPasswordGetValue = null;
        boolean viewModelLoadingGetValue = false;
        String loginTextValue = null;
        boolean viewModelPasswordErrorGetValue = false;
        Drawable passwordInputBackground = null;
        EmailFocusChangeListener viewModelEmailFocusListener = null;
        EditorActionListener viewModelEditorActionListener = null;
        PasswordFocusChangeListener viewModelPasswordFocusListener = null;
        boolean viewModelLoginEnabledGetValue = false;
        boolean viewModelPasswordVisibleGetValue = false;
        Drawable passwordToggleIcon = null;
        boolean viewModelEmailErrorGetValue = false;
        Drawable emailInputBackground = null;
        ColorStateList loginBtTextTint = null;
        Drawable loginBtGround = null;

        // 0x37f covers slots 0 to 6 plus 0x100 and 0x200, so this block is skipped when only the
        // title-bar bit 0x80 is set.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each block's mask is its slot bit plus 0x100 and 0x200. Example: the password
            // LiveData changes and sets 0x2. Since 0x2 & 0x302 is nonzero and 0x2 & 0x301 is 0,
            // only the password block and the passwordInput text update run.
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // Re-registering even with null moves the slot 0 observer to the current LiveData
                // and drops the one left from a previous view model.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value shows the idle state.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelLoadingGetValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Loading true puts the logging_in string on loginText; otherwise it shows log_in.
                loginTextValue = ((viewModelLoadingGetValue) ? (loginText.getResources().getString(R.string.logging_in)) : (loginText.getResources().getString(R.string.log_in)));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> viewModelPasswordError = null;
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(3, viewModelPasswordError);
                viewModelPasswordErrorGetValue = ViewDataBinding.safeUnbox(viewModelPasswordError != null ? viewModelPasswordError.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelPasswordErrorGetValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // An error selects the error background for passwordInput, and the same flag
                // drives passwordErrorText visibility further down.
                passwordInputBackground = AppCompatResources.getDrawable(passwordInput.getContext(),
                        viewModelPasswordErrorGetValue ? R.drawable.account_email_input_error_bg : R.drawable.account_email_input_bg);
            }
            // With no view model the three locals stay null, and the 0x300 block below sets null
            // listeners, which detaches any left from an earlier model.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                if (emailFocusListener == null) {
                    emailFocusListener = new EmailFocusChangeListener();
                }
                // setViewModel returns the stub itself for a non-null model, so the same three
                // objects are handed to the views on every rebind.
                viewModelEmailFocusListener = emailFocusListener.setViewModel(viewModel);
                if (editorActionListener == null) {
                    editorActionListener = new EditorActionListener();
                }
                viewModelEditorActionListener = editorActionListener.setViewModel(viewModel);
                if (passwordFocusListener == null) {
                    passwordFocusListener = new PasswordFocusChangeListener();
                }
                viewModelPasswordFocusListener = passwordFocusListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> viewModelLoginEnabled = null;
                if (viewModel != null) {
                    viewModelLoginEnabled = viewModel.getLoginEnabled();
                }
                updateLiveDataRegistration(4, viewModelLoginEnabled);
                // The login-enabled value is applied to both loginButton and loginText.
                viewModelLoginEnabledGetValue = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                }
                updateLiveDataRegistration(5, viewModelPasswordVisible);
                viewModelPasswordVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelPasswordVisibleGetValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Visible selects the hide icon, and not visible selects the show icon.
                passwordToggleIcon = ((viewModelPasswordVisibleGetValue) ? (AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.account_password_hide_ic)) : (AppCompatResources.getDrawable(passwordToggle.getContext(), R.drawable.account_password_show_ic)));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Boolean> viewModelEmailError = null;
                if (viewModel != null) {
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateLiveDataRegistration(6, viewModelEmailError);
                viewModelEmailErrorGetValue = ViewDataBinding.safeUnbox(viewModelEmailError != null ? viewModelEmailError.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelEmailErrorGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Uses the same error and normal drawable pair as the password field.
                emailInputBackground = ((viewModelEmailErrorGetValue) ? (AppCompatResources.getDrawable(emailInput.getContext(), R.drawable.account_email_input_error_bg)) : (AppCompatResources.getDrawable(emailInput.getContext(), R.drawable.account_email_input_bg)));
            }
        }

        // Runs only on full invalidation, not on view-model changes, since nothing in this block
        // reads the view model.
        if ((dirtyFlags & 0x200L) != 0) {

                // Picks between two sets of login-button background and text color. It is asked
                // only when 0x200 is dirty, so a change in its answer shows only after the next
                // invalidateAll.
                boolean useNewBrandColor = ProgressBarTinter.INSTANCE.useNewBrandColor();

                if ((dirtyFlags & 0x200L) != 0) {
                    if(useNewBrandColor) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                loginBtTextTint =         AppCompatResources.getColorStateList(loginText.getContext(),         useNewBrandColor ? R.color.account_email_login_text_color_ds_sel : R.color.account_email_login_text_color_sel);
                loginBtGround =         AppCompatResources.getDrawable(loginButton.getContext(),         useNewBrandColor ? R.drawable.account_email_login_btn_ds_bg : R.drawable.account_email_login_btn_bg);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Passed on whenever the view model or the full-rebind bit is set.
            this.titleBar.setTitleBar(viewModel);
            this.emailInput.setOnFocusChangeListener(viewModelEmailFocusListener);
            this.passwordInput.setOnEditorActionListener(viewModelEditorActionListener);
            this.passwordInput.setOnFocusChangeListener(viewModelPasswordFocusListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.emailErrorText.setVisibility(VisibilityUtils.toVisibility(viewModelEmailErrorGetValue));
            ViewBindingAdapter.setBackground(this.emailInput, emailInputBackground);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            // So text that the inverse listener copied into the LiveData does not loop back
            // through the watcher when it returns here.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Watchers and click listeners are attached once per full invalidation. They look up
            // the view model when they fire, so they need no rebind when it changes.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInverseListener);
            ViewBindingAdapter.setBackground(this.loginButton, loginBtGround);
            this.loginButton.setOnClickListener(clickListener2);
            this.loginText.setTextColor(loginBtTextTint);
            this.passwordToggle.setOnClickListener(clickListener1);
            this.signUpText.setOnClickListener(clickListener4);
            this.forgotPasswordText.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.loadingProgress.setVisibility(VisibilityUtils.toVisibility(viewModelLoadingGetValue));
            TextViewBindingAdapter.setText(this.loginText, loginTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.passwordErrorText.setVisibility(VisibilityUtils.toVisibility(viewModelPasswordErrorGetValue));
            ViewBindingAdapter.setBackground(this.passwordInput, passwordInputBackground);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The toggle icon follows the same flag that PasswordInputAdapters applies to
            // passwordInput.
            PasswordInputAdapters.setPasswordVisible(this.passwordInput, viewModelPasswordVisibleGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.passwordToggle, passwordToggleIcon);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.setEnabled(this.loginButton, viewModelLoginEnabledGetValue);
            BindingAdapters.setEnabled(this.loginText, viewModelLoginEnabledGetValue);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class EmailFocusChangeListener implements android.view.View.OnFocusChangeListener{
        public EmailLoginFragment value;
        /**
         * Returns null for a null model, so executeBindings installs no listener rather than one
         * whose callback would dereference null.
         */
        public EmailFocusChangeListener setViewModel(EmailLoginFragment value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            this.value.onEmailFocusChanged(arg0, arg1); 
        }
    }
    public static class EditorActionListener implements android.widget.TextView.OnEditorActionListener{
        public EmailLoginFragment value;
        public EditorActionListener setViewModel(EmailLoginFragment value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) { 
            // The view model's return value decides whether the editor action counts as handled.
            return this.value.onEditorAction(arg0, arg1, arg2); 
        }
    }
    public static class PasswordFocusChangeListener implements android.view.View.OnFocusChangeListener{
        public EmailLoginFragment value;
        public PasswordFocusChangeListener setViewModel(EmailLoginFragment value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            this.value.onPasswordFocusChanged(arg0, arg1); 
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included title bar observe its LiveData with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work means any own bit is set, or the title bar has work of its own.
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x200 alone satisfies every mask
                // in executeBindings, so earlier bits need not be kept.
                mDirtyFlags = 0x200L;
        }
    // The title bar is invalidated too, and the executeBindingsOn call at the end of the next run
    // executes it.
    titleBar.invalidateAll();
        requestRebind();
    }
}
