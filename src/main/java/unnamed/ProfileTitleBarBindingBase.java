/*
 * Declares the title bar's views as final fields that the subclass constructor passes in, and
 * three bindable inputs: the title-bar contract, an ObservableBoolean for the actions and a
 * ProfileViewModel. Each setter is abstract, so the concrete binding decides which views each
 * input drives; the getters only read back the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract;

/**
 * Binding of profile_title_bar (ProfileTitleBinding binds it): back, share, setting and more
 * buttons, and the avatar, name, badge and follow button that show once the bar is collapsed.
 */
public abstract class ProfileTitleBarBindingBase extends ViewDataBinding {
    @NonNull
    public final BuzzNormalUserAvatarView avatarView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Space spacer;
    @NonNull
    public final BuzzFollowButton followButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final EmojiAppCompatTextView nameText;
    @NonNull
    public final ImageView settingButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ShimmerVipBadgeView vipBadge;

    @Bindable
    protected ProfileContract.ITitleBar titleBar;
    /**
     * An observable rather than a plain boolean, so its value can be flipped with set while the
     * same instance stays bound.
     */
    @Bindable
    protected ObservableBoolean isShowActions;
    @Bindable
    protected ProfileViewModel viewModel;

    protected ProfileTitleBarBindingBase(Object bindingComponent, View root, int localFieldCount,
            BuzzNormalUserAvatarView avatarView, ImageView backButton, Space spacer, BuzzFollowButton followButton,
            View divider, ImageView moreButton, EmojiAppCompatTextView nameText, ImageView settingButton,
            ImageView shareButton, ShimmerVipBadgeView vipBadge) {
        // localFieldCount comes from the subclass and sizes the slots for the observables it
        // watches.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.backButton = backButton;
        this.spacer = spacer;
        this.followButton = followButton;
        this.divider = divider;
        this.moreButton = moreButton;
        this.nameText = nameText;
        this.settingButton = settingButton;
        this.shareButton = shareButton;
        this.vipBadge = vipBadge;
    }

    /**
     * Abstract: the concrete binding decides what a new contract updates.
     */
    public abstract void setTitleBar(@Nullable ProfileContract.ITitleBar titleBar);

    @Nullable
    public ProfileContract.ITitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * Abstract too; replacing the instance is separate from flipping its value.
     */
    public abstract void setIsShowActions(@Nullable ObservableBoolean isShowActions);

    @Nullable
    public ObservableBoolean getIsShowActions() {
        return isShowActions;
    }

    /**
     * Abstract as well; getViewModel reads only the field.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }
}
