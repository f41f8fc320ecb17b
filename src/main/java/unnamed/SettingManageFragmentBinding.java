/*
 * Declares the abstract data-binding base for setting_manage_fragment. Its constructor only stores
 * the seven views that a concrete binding resolves, which are the four switches, the back button,
 * the title and the platform container. There are two bindable variables, the handler fragment and
 * the SettingsViewModel, and both are set through the abstract setters. SettingManagePresenter
 * calls those setters after its view is created. bind wraps an inflated root view using the
 * default binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.setting.impl.R;

/**
 * Base of the setting_manage_fragment binding: the back button, the title, the platform container
 * and the switches of the wifi, data, autoplay and clear cache rows. SettingsBinding2 supplies the
 * setters.
 */
public abstract class SettingManageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Switch wifiSwitch;
    @NonNull
    public final Switch autoplaySwitch;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView manageTitleTv;
    @NonNull
    public final LinearLayout platformContainerLyt;
    @NonNull
    public final Switch clearCacheSwitch;
    @NonNull
    public final Switch dataSwitch;

    /**
     * Typed as the fragment class itself, and SettingManagePresenter passes
     * this@SettingManagePresenter as the handler.
     */
    @Bindable
    protected SettingManagePresenter handler;
    /**
     * Set by the presenter before it calls loadItems on the same view model.
     */
    @Bindable
    protected SettingsViewModel viewModel;

    protected SettingManageFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            Switch wifiSwitch, Switch autoplaySwitch, ImageView backButton, TextView manageTitleTv,
            LinearLayout platformContainerLyt, Switch clearCacheSwitch, Switch dataSwitch) {
        // localFieldCount is the number of observable fields the concrete binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.wifiSwitch = wifiSwitch;
        this.autoplaySwitch = autoplaySwitch;
        this.backButton = backButton;
        this.manageTitleTv = manageTitleTv;
        this.platformContainerLyt = platformContainerLyt;
        this.clearCacheSwitch = clearCacheSwitch;
        this.dataSwitch = dataSwitch;
    }

    public abstract void setHandler(@Nullable SettingManagePresenter handler);

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    /**
     * Only the default component is offered here; there is no overload taking a custom one.
     */
    @NonNull
    public static SettingManageFragmentBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from setting_manage_fragment.
        return (SettingManageFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.setting_manage_fragment);
    }
}
