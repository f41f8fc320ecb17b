/*
 * Declares the settings layout's root container, its comment-list switch and one bindable view
 * model, for a subclass to bind. The subclass implements setViewModel and must assign viewModel
 * for getViewModel to return it. The fragment reads the switch directly to set its initial state
 * and listener.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of profile_setting_fragment (ProfileSettingBinding binds it): the back button and the
 * switch that shows the comment list on one's homepage.
 */
public abstract class ProfileSettingBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout profileSettingLyt;
    @NonNull
    public final Switch settingShowCommentListInHomepage;

    @Bindable
    protected ProfileSettingViewModel viewModel;

    protected ProfileSettingBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout profileSettingLyt, Switch settingShowCommentListInHomepage) {
        super(bindingComponent, root, localFieldCount);
        this.profileSettingLyt = profileSettingLyt;
        this.settingShowCommentListInHomepage = settingShowCommentListInHomepage;
    }

    public abstract void setViewModel(@Nullable ProfileSettingViewModel viewModel);

    /**
     * Null until the subclass setter assigns the field.
     */
    @Nullable
    public ProfileSettingViewModel getViewModel() {
        return viewModel;
    }
}
