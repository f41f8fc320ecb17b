/*
 * Declares the data-binding base for the setting_fragment layout. The constructor only stores the
 * views and included section bindings that a concrete subclass resolves and passes in. It also
 * stores the bindable callback variable, which the abstract setter writes. The static bind methods
 * wrap an already inflated root view through the library's layout-id lookup and return it as this
 * base type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

/**
 * Base of the setting_fragment binding: the title bar, the logout button, the account section's
 * stub and the video and other sections. setCallback is supplied by the concrete binding.
 */
public abstract class SettingBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy accountStub;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final SettingOtherBinding otherBinding;
    @NonNull
    public final TextView titleText;
    /**
     * Included video section, typed as the setting_video binding base declared in
     * SettingOtherViewModel.
     */
    @NonNull
    public final SettingOtherViewModel videoBinding;

    /**
     * Starts null, and getCallback returns whatever the field holds, with no default.
     */
    @Bindable
    protected SettingContract.ICommon callback;

    protected SettingBindingBase(Object bindingComponent, View root, int localFieldCount,
            ViewStubProxy accountStub, ImageView backButton, TextView logoutButton,
            SettingOtherBinding otherBinding, TextView titleText, SettingOtherViewModel videoBinding) {
        // localFieldCount tells the library how many observable fields the concrete binding
        // watches.
        super(bindingComponent, root, localFieldCount);
        this.accountStub = accountStub;
        this.backButton = backButton;
        this.logoutButton = logoutButton;
        this.otherBinding = otherBinding;
        this.titleText = titleText;
        this.videoBinding = videoBinding;
    }

    public abstract void setCallback(@Nullable SettingContract.ICommon callback);

    @Nullable
    public SettingContract.ICommon getCallback() {
        return callback;
    }

    @NonNull
    public static SettingBindingBase bind(@NonNull View view) {
        // Uses the app-wide default binding component, so callers need no component of their own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the given component straight to the library lookup, with the same layout id as the
     * one-argument overload.
     */
    @Deprecated
    public static SettingBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from setting_fragment.
        return (SettingBindingBase) ViewDataBinding.bind(component, view, R.layout.setting_fragment);
    }
}
