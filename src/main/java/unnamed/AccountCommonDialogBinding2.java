/*
 * Turns an inflated dialog layout into a binding: a static table maps each view id to an array
 * slot, mapBindings fills that array from the root, and the second constructor hands the slots to
 * the parent binding. setVariable accepts nothing, so the dirty flag only records whether the pass
 * requested at construction has run yet.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bytedance.buzzvideo.account.impl.R;

/**
 * The account_common_dialog binding the mapper builds: the four views are found by id, and there is
 * nothing to bind.
 */
public class AccountCommonDialogBinding2 extends AccountCommonDialogBinding {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the tagged layout root; the
        // array size of 5 passed below covers slots 0 to 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dialogTitle, 1);
        VIEWS_WITH_IDS.put(R.id.dialogMessage, 2);
        VIEWS_WITH_IDS.put(R.id.dialogNegativeButton, 3);
        VIEWS_WITH_IDS.put(R.id.dialogPositiveButton, 4);
    }

    public AccountCommonDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    public AccountCommonDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in the order 2, 3, 4, 1, which by the id table is message,
        // negative button, positive button, then title.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, which is where DataBindingUtil.getBinding looks for it
        // from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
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
