/*
 * Builds a binding that maps an edit field and a progress bar to slots 1 and 2 of a three-slot
 * array. The fragment is the only variable: setVariable routes its id to setFragment, which stores
 * it and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings pushes nothing to the
 * views; it only clears the flags, so hasPendingBindings goes back to false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ss.android.article.topbuzzvideo.R;

/**
 * The binding of account_email_register_fragment: its views found by id.
 */
public class AccountEmailRegisterFragmentBinding
        extends com.bytedance.buzzvideo.account.impl.databinding.AccountEmailRegisterFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailRegisterEt, 1);
        sViewsWithIds.put(R.id.emailRegisterPb, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountEmailRegisterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AccountEmailRegisterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require the view at emailRegisterEt to be an EditText and the one at
        // emailRegisterPb a ProgressBar.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            // The flag is changed under the same lock that hasPendingBindings and executeBindings
            // take, so a check never reads a half-written long.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            // A value of another class under this id throws ClassCastException at the cast; null
            // passes and clears the fragment.
            setFragment((EmailRegisterFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
