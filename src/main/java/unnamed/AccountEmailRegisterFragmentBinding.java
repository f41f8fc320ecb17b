package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ss.android.article.topbuzzvideo.R;

/**
 * The binding of account_email_register_fragment: its views found by id; the email field binds two
 * way to the fragment's email and tells it of focus changes, the error tip shows emailErrorVisible,
 * the progress bar shows its loading, and the submit button (bindings index 3), enabled by
 * emailValidLiveData, calls submitEmail.
 */
public class AccountEmailRegisterFragmentBinding
        extends com.bytedance.buzzvideo.account.impl.databinding.AccountEmailRegisterFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailRegisterEt, 1);
        sViewsWithIds.put(R.id.emailRegisterPb, 2);
        sViewsWithIds.put(R.id.emailRegisterTipTv, 4);
    }

    private final View submitView;

    /**
     * Typed text goes into the fragment's emailLiveData, dropped while no fragment is set.
     */
    private final InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EmailRegisterFragment fragment = mFragment;
            if (fragment != null) {
                fragment.getEmailLiveData().setValue(TextViewBindingAdapter.getTextString(emailRegisterEt));
            }
        }
    };

    /**
     * 0x1 the email slot, 0x2 the loading slot, 0x4 the error slot, 0x8 the valid slot, 0x10 the
     * fragment, 0x20 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountEmailRegisterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccountEmailRegisterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        submitView = (View) bindings[3];
        submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public void setFragment(EmailRegisterFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((EmailRegisterFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        EmailRegisterFragment fragment = mFragment;
        MutableLiveData<String> email = fragment != null ? fragment.getEmailLiveData() : null;
        MutableLiveData<Boolean> loading = fragment != null ? fragment.getLoadingLiveData() : null;
        MutableLiveData<Boolean> error = fragment != null ? fragment.getEmailErrorVisible() : null;
        MutableLiveData<Boolean> valid = fragment != null ? fragment.getEmailValidLiveData() : null;
        if ((dirtyFlags & 0x31L) != 0) {
            updateLiveDataRegistration(0, email);
            TextViewBindingAdapter.setText(emailRegisterEt, email != null ? email.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateLiveDataRegistration(1, loading);
            boolean isLoading = safeUnbox(loading != null ? loading.getValue() : null);
            emailRegisterPb.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, error);
            emailRegisterTipTv.setVisibility(VisibilityUtils.toVisibility(safeUnbox(error != null ? error.getValue() : null)));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateLiveDataRegistration(3, valid);
            BindingAdapters.setEnabled(submitView, safeUnbox(valid != null ? valid.getValue() : null));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(emailRegisterEt, null, null, null, emailInverseListener);
            emailRegisterEt.setOnFocusChangeListener((v, hasFocus) -> {
                if (mFragment != null) {
                    mFragment.onEmailFocusChanged(v, hasFocus);
                }
            });
            submitView.setOnClickListener(v -> {
                if (mFragment != null) {
                    mFragment.submitEmail();
                }
            });
        }
    }
}
