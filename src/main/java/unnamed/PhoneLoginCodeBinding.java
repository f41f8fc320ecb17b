/*
 * Data binding for the phone-captcha input screen: it pushes a view model's error and
 * resend-enabled LiveData, plus a phone number string, into the hint, resend button, title and an
 * included title bar. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The resend button's click goes through a generated OnClickListener
 * to _internalCallbackOnClick, which asks the view model to resend the captcha.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.account.impl.R;
import com.bytedance.buzzvideo.account.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.account.impl.ui.widget.VerificationCodeEditText;

public class PhoneLoginCodeBinding extends AccountPhoneLoginInputCaptchaFragmentBinding implements OnClickListener.Listener {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @Nullable
    public final AccountTitleBarBinding accountTitleBar;
    @Nullable
    public final View.OnClickListener callback;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 16.
     */
    public long mDirtyFlags = -1L;

    static {
        // The view at index 0 includes the account_title_bar layout, whose binding is stored at
        // index 4 of the bindings array.
        INCLUDES.setIncludes(0, new String[]{"account_title_bar"}, new int[]{4}, new int[]{R.layout.account_title_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The code field has no binding expression, so it is located by id and stored at index 5.
        VIEWS_WITH_IDS.put(R.id.phoneLoginCodeEt, 5);
    }

    public PhoneLoginCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public PhoneLoginCodeBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[2], (VerificationCodeEditText) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[0]);
        // Clearing tags removes the markers mapBindings used to locate these views.
        this.phoneLoginCodeHint.setTag(null);
        this.phoneLoginCodeResend.setTag(null);
        AccountTitleBarBinding accountTitleBarBinding = (AccountTitleBarBinding) bindings[4];
        this.accountTitleBar = accountTitleBarBinding;
        // Registers the included title bar as a child binding so it follows this binding's
        // rebinds.
        setContainedBinding(accountTitleBarBinding);
        this.phoneLoginCodeTitle.setTag(null);
        this.phoneLoginCodeRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back on click; _internalCallbackOnClick ignores it because there
        // is only one click source.
        this.callback = new OnClickListener( this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit: on the next executeBindings it attaches the click
            // listener and refreshes every view; the included title bar is invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.accountTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set; otherwise the answer comes from the included title
            // bar.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.accountTitleBar.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error LiveData and 1 the resend-enabled LiveData, as registered in
        // executeBindings via updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLoading( MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; any other property id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled( MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.accountTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId,  Object obj) {
        // Returns false for unknown ids so the caller knows the variable isn't part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneCaptchaFragment) obj);
        } else if (BR.phoneNumber != variableId) {
            return false;
        } else {
            setPhoneNumber((String) obj);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PhoneCaptchaFragment vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both LiveData objects and rebind the title bar.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
        synchronized (this) {
            // Bit 8 makes the next pass rebuild the title text.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so changes arriving during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhoneCaptchaFragment viewModel = this.viewModel;
        String phoneNumber = this.phoneNumber;
        boolean showHint;
        boolean resendEnabled;
        int resendTextColor;
        // Dirty bits: 1 error state, 2 resend enabled, 4 view model, 8 phone number, 16 full rebind
        if ((dirtyFlags & 23) != 0) {
            // 21 = 1|4|16: error LiveData changed, view model changed, or full rebind.
            if ((dirtyFlags & 21) != 0) {
                LiveData errorState;
                if (viewModel != null) {
                    errorState = viewModel.getErrorState();
                } else {
                    errorState = null;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when there is none; a null value unboxes to false and hides the
                // hint.
                updateLiveDataRegistration(0, errorState);
                showHint = safeUnbox(errorState != null ? (Boolean) errorState.getValue() : null);
            } else {
                showHint = false;
            }
            // 22 = 2|4|16: resend LiveData changed, view model changed, or full rebind.
            if ((dirtyFlags & 22) != 0) {
                LiveData resendState;
                if (viewModel != null) {
                    resendState = viewModel.getResendEnabled();
                } else {
                    resendState = null;
                }
                updateLiveDataRegistration(1, resendState);
                resendEnabled = safeUnbox(resendState != null ? (Boolean) resendState.getValue() : null);
                if ((dirtyFlags & 22) != 0) {
                    if (resendEnabled) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (resendEnabled) {
                    resendTextColor = getColorFromResource(this.phoneLoginCodeResend, R.color.B100);
                } else {
                    resendTextColor = getColorFromResource(this.phoneLoginCodeResend, R.color.N100_40);
                }
            } else {
                resendEnabled = false;
                resendTextColor = 0;
            }
        } else {
            showHint = false;
            resendEnabled = false;
            resendTextColor = 0;
        }
        String str = null;
        // 24 = 8|16: the title string is rebuilt only when the phone number changes or on a full
        // rebind.
        if ((24 & dirtyFlags) != 0) {
            str = this.phoneLoginCodeTitle.getResources().getString(R.string.verification_code_has_sent_to_x, new Object[]{phoneNumber});
        }
        if ((20 & dirtyFlags) != 0) {
            // 20 = 4|16: the title bar is rebound only when the view model changes or on a full
            // rebind.
            this.accountTitleBar.setTitleBar(viewModel);
        }
        if ((21 & dirtyFlags) != 0) {
            this.phoneLoginCodeHint.setVisibility(VisibilityUtils.toVisibility(showHint));
        }
        if ((22 & dirtyFlags) != 0) {
            this.phoneLoginCodeResend.setEnabled(resendEnabled);
            this.phoneLoginCodeResend.setTextColor(resendTextColor);
        }
        if ((16 & dirtyFlags) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.phoneLoginCodeResend.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.phoneLoginCodeTitle, str);
        }
        // Runs the included title bar's own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(this.accountTitleBar);
    }

    @Override 
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PhoneCaptchaFragment viewModel = this.viewModel;
        // Does nothing when no view model has been set.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.resendCaptcha();
        }
    }
}
