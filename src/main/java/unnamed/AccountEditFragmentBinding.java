/*
 * Builds a data binding from an inflated root whose top view is a LinearLayout. A static id table
 * assigns six views to array slots 1 to 6, mapBindings fills a seven-slot array, and the private
 * constructor casts each slot into a public field. bind reuses a binding already attached to the
 * view, and otherwise the public constructor builds one and attaches it. With no variables, the
 * dirty flag only records whether the rebind requested at construction has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.account.impl.R;

/**
 * The binding of account_edit_fragment: avatar with its edit tag, name field with its clear button,
 * close and submit. The views are found by id; it binds no variables.
 */
public class AccountEditFragmentBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Several fields are named unlike their ids: slot 1 becomes close, slot 3
        // avatarEditableTag and slot 5 clearUserName.
        VIEWS_WITH_IDS.put(R.id.accountEditCloseIv, 1);
        VIEWS_WITH_IDS.put(R.id.accountEditAvatarIv, 2);
        VIEWS_WITH_IDS.put(R.id.accountEditAvatarTv, 3);
        VIEWS_WITH_IDS.put(R.id.accountEditNameEt, 4);
        VIEWS_WITH_IDS.put(R.id.accountEditClearInputIv, 5);
        VIEWS_WITH_IDS.put(R.id.accountEditSubmitTv, 6);
    }

    @NonNull
    public final LinearLayout accountEditRoot;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView accountEditAvatarIv;
    @NonNull
    public final TextView avatarEditableTag;
    @NonNull
    public final EditText accountEditNameEt;
    @NonNull
    public final ImageView clearUserName;
    @NonNull
    public final TextView accountEditSubmitTv;
    public long mDirtyFlags = -1L;

    public AccountEditFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private AccountEditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast depends on the layout's view types; a view of another type at a mapped id
        // throws ClassCastException here.
        this.accountEditRoot = (LinearLayout) bindings[0];
        this.close = (ImageView) bindings[1];
        this.accountEditAvatarIv = (ImageView) bindings[2];
        this.avatarEditableTag = (TextView) bindings[3];
        this.accountEditNameEt = (EditText) bindings[4];
        this.clearUserName = (ImageView) bindings[5];
        this.accountEditSubmitTv = (TextView) bindings[6];
        this.accountEditRoot.setTag(null);
        // setRootTag attaches this binding to the root, which is what lets bind return this same
        // instance on a later call for that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The binding already bound to view, or a new one built from it as the mapper would.
     */
    @NonNull
    public static AccountEditFragmentBinding bind(@NonNull View view) {
        AccountEditFragmentBinding binding = DataBindingUtil.getBinding(view);
        return binding != null ? binding : new AccountEditFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which is what clears the flag again; until then
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
