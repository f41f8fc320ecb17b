/*
 * A concrete binding for the low-age alert dialog with no variables or expressions. The public
 * constructor has mapBindings gather the tagged views into a four-slot array, and the private one
 * passes slots 1 to 3 to the base class. The dirty flag only records that one empty bind pass is
 * still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bytedance.buzzvideo.popup.impl.R;

/**
 * The binding of popup_low_age_alert_dialog: its views found by id.
 */
public class PopupLowAgeAlertDialogBinding2 extends PopupLowAgeAlertDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills, and slot 0 is left
        // for the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupLowAgeOKBtn, 1);
        sViewsWithIds.put(R.id.popupLowAgeOutsideLyt, 2);
        sViewsWithIds.put(R.id.popupLowAgeReportBtn, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupLowAgeAlertDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopupLowAgeAlertDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since the binding has no field to hold a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a bind pass only clears the flags, so hasPendingBindings
        // is false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
