/*
 * Declares the data-binding base for setting_video. Its constructor stores the eleven views that a
 * concrete binding finds and passes in, and exposes them as public final fields. The IVideo
 * handler and the SettingsViewModel are kept as protected bindable fields, which the abstract
 * setters are declared to fill. SettingBindingBase holds an instance of this type as its
 * videoBinding for the included video section.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

/**
 * Base of the setting_video binding: the rows of the video section (auto-play, cache, mute, font
 * size, notification, live). setVideoContract and setViewModel are supplied by the concrete
 * binding.
 */
public abstract class SettingOtherViewModel extends ViewDataBinding {
    @NonNull
    public final LinearLayout cacheLayout;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView settingVideoFontSizeLevelTv;
    @NonNull
    public final LinearLayout fontSizeLayout;
    @NonNull
    public final LinearLayout gifLayout;
    @NonNull
    public final LinearLayout liveLayout;
    @NonNull
    public final LinearLayout muteLayout;
    /**
     * The switch sits inside muteLayout, so either view can serve as the mute row's touch target.
     */
    @NonNull
    public final Switch muteSwitch;
    @NonNull
    public final LinearLayout notificationLayout;
    /**
     * Separate from the titleText of SettingBindingBase, since each binding owns its own title
     * view.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout videoLayout;

    /**
     * Null until setVideoContract is called on the concrete binding.
     */
    @Bindable
    protected SettingContract.IVideo mVideoContract;

    /**
     * The same SettingsViewModel type that the manage screen binds, set here through setViewModel.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    protected SettingOtherViewModel(Object bindingComponent, View root, int localFieldCount,
            LinearLayout cacheLayout, TextView cacheSizeText, TextView settingVideoFontSizeLevelTv,
            LinearLayout fontSizeLayout, LinearLayout gifLayout, LinearLayout liveLayout,
            LinearLayout muteLayout, Switch muteSwitch, LinearLayout notificationLayout,
            TextView titleText, LinearLayout videoLayout) {
        // localFieldCount is how many observable fields the concrete binding watches.
        super(bindingComponent, root, localFieldCount);
        this.cacheLayout = cacheLayout;
        this.cacheSizeText = cacheSizeText;
        this.settingVideoFontSizeLevelTv = settingVideoFontSizeLevelTv;
        this.fontSizeLayout = fontSizeLayout;
        this.gifLayout = gifLayout;
        this.liveLayout = liveLayout;
        this.muteLayout = muteLayout;
        this.muteSwitch = muteSwitch;
        this.notificationLayout = notificationLayout;
        this.titleText = titleText;
        this.videoLayout = videoLayout;
    }

    public abstract void setVideoContract(@Nullable SettingContract.IVideo videoContract);

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
