/*
 * The constructor fixes the four views once, and inflate builds the concrete
 * AccountCommonDialogBinding2 around a freshly inflated account_common_dialog layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.account.impl.R;

/**
 * The binding of account_common_dialog: title, message and the two buttons. It binds no variables.
 */
public abstract class AccountCommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final TextView dialogNegativeButton;
    @NonNull
    public final TextView dialogPositiveButton;
    @NonNull
    public final TextView dialogTitle;

    protected AccountCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogMessage, TextView dialogNegativeButton, TextView dialogPositiveButton,
            TextView dialogTitle) {
        // Passes the binding component, root view and local field count to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMessage = dialogMessage;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogTitle = dialogTitle;
    }

    /**
     * Builds the binding the mapper would, straight from the inflated layout.
     */
    @NonNull
    public static AccountCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so its root has no parent layout
        // params until the caller adds it somewhere; the component is whatever
        // DataBindingUtil.setDefaultComponent set, or null.
        return new AccountCommonDialogBinding2(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.account_common_dialog, null, false));
    }
}
