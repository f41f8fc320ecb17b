/*
 * Binds a login layout to a PhoneLoginFragment view model, wiring the country spinner, the number
 * input's listeners and text watcher, the submit button and an included title bar. Pending work is
 * kept as bits in dirtyFlags: 1 and 2 for the two observed LiveData values, 4 for the title bar, 8
 * for the view model and 16 for a full invalidation. executeBindings applies only the view updates
 * whose mask overlaps the pending bits. Setters and LiveData callbacks set bits under the object
 * lock and request a rebind, and the click callback forwards submit taps to the view model.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.account.impl.R;
import com.bytedance.buzzvideo.account.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.account.impl.ui.widget.CountryCodeSpinner;

public class AccountEmailBinding2 extends AccountPhoneLoginFragmentBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIntArray;
    public FocusChangeListener focusChangeListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 16
     * alone.
     */
    public long dirtyFlags = -1;
    public EditorActionListener editorActionListener;
    /**
     * Remembered so the next view-model change can remove this watcher from the input before
     * adding the new one, so watchers do not pile up.
     */
    @Nullable
    private EmailTextWatcher boundTextWatcher;
    /**
     * Created with callback id 1; taps reach _internalCallbackOnClick, which ignores the id.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public AccountEmailBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills 8 slots: tagged views and the include come from includedLayouts, and
        // the untagged ids come from sparseIntArray.
        this(component, root, mapBindings(component, root, 8, includedLayouts, sparseIntArray));
    }

    public AccountEmailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 passed to super is the count of observable local fields, ids 0 to 2 as dispatched
        // in onFieldChange; the array indices match the static tables.
        super(component, root, 3, (LinearLayout) bindings[0], (AccountTitleBarBinding) bindings[5],
                (CountryCodeSpinner) bindings[1], (TextView) bindings[7], (EditText) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);


        rootLayout.setTag(null);
        // Links the included title bar so its pending state and lifecycle follow this binding.
        setContainedBinding(titleBarBinding);
        phoneLoginCountryCodeSpinner.setTag(null);
        phoneLoginNumberEt.setTag(null);
        errorTextView.setTag(null);
        btnSubmit.setTag(null);


        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        // Schedules the first pass with bit 16, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData slots registered in executeBindings (number validity,
        // submit enablement); each handler sets its bit only for the all-fields change id.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeErrorData((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeTitleBar((AccountTitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Any other variable id returns false, leaving it unhandled.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneLoginFragment) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginFragment viewModel) {
        this.viewModel = viewModel;
        // The lock pairs with the snapshot in executeBindings so a bit set from another thread is
        // not lost.
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: bits set while this pass runs stay set for the next
        // pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneLoginFragment viewModel = this.viewModel;
        CountryCodeSpinner.OnSpinnerEventListener spinnerListener = null;
        CountrySpinnerAdapter countryAdapter = null;
        EditorActionListener editorActionListener = null;
        boolean numberValid = false;
        boolean submitEnabled = false;
        FocusChangeListener focusChangeListener = null;
        EmailTextWatcher textWatcher = null;
        Drawable emailInputDrawable = null;
        Drawable loginButtonDrawable = null;
        boolean emailInputErrorVisibleData = false;
        ColorStateList loginButtonTextColor = null;

        // 27 is 1|2|8|16, the union of the three inner masks.
        if ((27 & dirtyFlags) != 0) {
            // Mask 24 is bits 8|16. With a null view model every listener stays null, so the views
            // below get their listeners cleared.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                spinnerListener = viewModel.getSpinnerListener();
                countryAdapter = viewModel.getCountryAdapter();

                // Listener objects are reused across passes; bind swaps in the new view model and
                // returns null for a null one.
                if (this.editorActionListener == null) {
                    this.editorActionListener = new EditorActionListener();
                }

                editorActionListener = this.editorActionListener.bind(viewModel);
                if (this.focusChangeListener == null) {
                    this.focusChangeListener = new FocusChangeListener();
                }
                focusChangeListener = this.focusChangeListener.bind(viewModel);
                textWatcher = viewModel.getTextWatcher();
            }
            // Mask 25 is bits 1|8|16: number validity or the view model changed, or a full pass.
            if ((dirtyFlags & 25) != 0) {

                LiveData<Boolean> numberValidData;
                if (viewModel != null) {
                    numberValidData = viewModel.getNumberValidLive();
                } else {
                    numberValidData = null;
                }

                // Registering in slot 0 moves observation to the current LiveData, or drops it for
                // null; later changes arrive as localFieldId 0 and set bit 1.
                updateLiveDataRegistration(0, numberValidData);

                // safeUnbox turns a null or unset value into false, so the button starts disabled.
                numberValid = ViewDataBinding.safeUnbox(numberValidData != null ? numberValidData.getValue() : null);
            }
            // Mask 26 is bits 2|8|16.
            if ((dirtyFlags & 26) != 0) {

                LiveData<Boolean> submitEnabledData;
                if (viewModel != null) {
                    submitEnabledData = viewModel.getSubmitEnabled();
                } else {
                    submitEnabledData = null;
                }

                updateLiveDataRegistration(1, submitEnabledData);

                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    if (submitEnabled) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }

                // True picks the normal input background and false the error one; a LiveData
                // holding false shows the error drawable and, below, the error text.
                if (submitEnabled) {
                    emailInputDrawable = AppCompatResources.getDrawable(phoneLoginNumberEt.getContext(), R.drawable.account_email_input_bg);
                } else {
                    emailInputDrawable = AppCompatResources.getDrawable(phoneLoginNumberEt.getContext(), R.drawable.account_email_input_error_bg);
                }

                emailInputErrorVisibleData = ViewDataBinding.safeUnbox(!submitEnabled);
            }
        }

        // Bit 16 is set only by invalidateAll, so the brand-color check and button styling run
        // once per full invalidation, not on view-model changes.
        if ((dirtyFlags & 16) != 0) {

            boolean newDesignEnable = ProgressBarTinter.INSTANCE.useNewBrandColor();

            if ((dirtyFlags & 16) != 0) {
                if (newDesignEnable) {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
            }

            if (newDesignEnable) {
                loginButtonDrawable = AppCompatResources.getDrawable(btnSubmit.getContext(), R.drawable.account_email_login_btn_ds_bg);
            } else {
                loginButtonDrawable = AppCompatResources.getDrawable(btnSubmit.getContext(), R.drawable.account_email_login_btn_bg);
            }

            int textColorRes;

            if (newDesignEnable) {
                textColorRes = R.color.account_email_login_text_color_ds_sel;
            } else {
                textColorRes = R.color.account_email_login_text_color_sel;
            }

            loginButtonTextColor = AppCompatResources.getColorStateList(btnSubmit.getContext(), textColorRes);
        }

        // A view-model change rewires the spinner and input listeners. The previous text watcher
        // is replaced.
        if ((dirtyFlags & 24) != 0) {
            // The title bar binding receives the same view model.
            titleBarBinding.setTitleBar(viewModel);
            phoneLoginCountryCodeSpinner.setAdapter(countryAdapter);
            phoneLoginCountryCodeSpinner.setListener(spinnerListener);

            phoneLoginNumberEt.setOnEditorActionListener(editorActionListener);
            phoneLoginNumberEt.setOnFocusChangeListener(focusChangeListener);

            if (boundTextWatcher != null) {
                phoneLoginNumberEt.removeTextChangedListener(boundTextWatcher);
            }
            // Stored even when null, so the next pass skips removal rather than removing a watcher
            // that was never added.
            boundTextWatcher = textWatcher;
            if (textWatcher != null) {
                phoneLoginNumberEt.addTextChangedListener(textWatcher);
            }
        }

        if ((dirtyFlags & 16) != 0) {
            // Resetting the spinner to its first entry and attaching the click listener happen
            // only in a full pass.
            phoneLoginCountryCodeSpinner.setSelection(0);
            ViewBindingAdapter.setBackground(this.btnSubmit, loginButtonDrawable);
            btnSubmit.setOnClickListener(clickListener);
            btnSubmit.setTextColor(loginButtonTextColor);
        }

        if ((dirtyFlags & 26) != 0) {
            ViewBindingAdapter.setBackground(phoneLoginNumberEt, emailInputDrawable);
            // The error text shows while submit enablement is false.
            errorTextView.setVisibility(VisibilityUtils.toVisibility(emailInputErrorVisibleData));
        }

        if ((dirtyFlags & 25) != 0) {
            // The enabled state follows number validity (slot 0), while the input background and
            // error text follow slot 1.
            btnSubmit.setEnabled(numberValid);
        }

        // Runs the included title bar's pending bindings after this layout's.
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int responseId, View callbackArg_0) {
        PhoneLoginFragment viewModel = this.viewModel;
        // Taps before a view model is set do nothing.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onSubmitClicked();
        }
    }

    public final boolean onChangeTitleBar(AccountTitleBarBinding titleBar, int fieldId) {
        // Bit 4 is in none of executeBindings' masks, so the title bar is refreshed only through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorData(MutableLiveData<Boolean> errorData, int fieldId) {
        // A slot 1 change sets bit 2, which triggers the mask-26 work.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingData(MutableLiveData<Boolean> loadingData, int fieldId) {
        // A slot 0 change sets bit 1, which triggers the mask-25 work.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the included title bar has its own pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier bits are replaced by 16, which already covers every
            // update.
            dirtyFlags = 16;
        }
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards focus changes on the input to the bound view model; attached only when bind
     * returned non-null.
     */
    public static class FocusChangeListener implements View.OnFocusChangeListener {
        public PhoneLoginFragment viewModel;

        public FocusChangeListener bind(PhoneLoginFragment viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Relies on being attached only after a non-null bind.
            this.viewModel.onNumberFocusChange(v, hasFocus);
        }
    }

    /**
     * Same pattern for the keyboard action key; the view model's return value tells the TextView
     * whether the action was consumed.
     */
    public static class EditorActionListener implements TextView.OnEditorActionListener {
        public PhoneLoginFragment viewModel;

        public EditorActionListener bind(PhoneLoginFragment viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return this.viewModel.onEditorAction(v, actionId, event);
        }
    }

    static {
        // 8 matches the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);

        // The root layout at index 0 includes account_title_bar into slot 5, the
        // AccountTitleBarBinding passed to super.
        includedLayouts.setIncludes(0, new String[]{"account_title_bar"}, new int[]{5},
                new int[]{R.layout.account_title_bar});

        sparseIntArray = new SparseIntArray();

        // Views without binding tags are found by id: these two text views go to slots 6 and 7.
        sparseIntArray.put(R.id.phoneLoginTitleTv, 6);
        sparseIntArray.put(R.id.phoneLoginDescTv, 7);
    }
}
