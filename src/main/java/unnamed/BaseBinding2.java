/*
 * Gives typed access to the three views of the settings page's account section and holds the
 * account they are bound to. bind attaches to a row that is already inflated rather than inflating
 * one. The account field is assigned only through the concrete class's setAccount.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

/**
 * Base of the setting_account binding: the manage and block rows under the account title.
 * setAccount is supplied by the concrete binding.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout blockLayout;
    @NonNull
    public final FrameLayout manageLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Null until the concrete binding's setter assigns it; it stays protected, so only the binding
     * and its subclasses read it.
     */
    @Bindable
    protected SettingContract.IAccount account;

    protected BaseBinding2(Object bindingComponent, View root, int localFieldCount,
            FrameLayout blockLayout, FrameLayout manageLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.blockLayout = blockLayout;
        this.manageLayout = manageLayout;
        this.titleText = titleText;
    }

    public abstract void setAccount(@Nullable SettingContract.IAccount account);

    @NonNull
    public static BaseBinding2 bind(@NonNull View view) {
        // Passes the default data-binding component, which is whatever DataBindingUtil was given
        // as default, or null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from setting_account.
        return (BaseBinding2) ViewDataBinding.bind(component, view, R.layout.setting_account);
    }
}
