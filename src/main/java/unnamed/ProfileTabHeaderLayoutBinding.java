/*
 * Declares the header's views as final fields that the subclass constructor passes in, plus two
 * bindable inputs, the header-layout contract and a ProfileViewModel. Both setters are abstract,
 * so which views each input drives is decided by the concrete binding; the getters only read back
 * the stored fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileTabContract;

/**
 * Binding of profile_tab_header_layout (ProfileTabHeaderBinding binds it): the avatar, the
 * registered user's name or the login hint, the following and fans counts and the banner stub.
 */
public abstract class ProfileTabHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarBackground;
    @NonNull
    public final BuzzNormalUserAvatarView avatarView;
    @NonNull
    public final ViewStubProxy profileTabBannerViewStub;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView profileTabFansTv;
    @NonNull
    public final LinearLayout registerLayout;
    @NonNull
    public final TextView profileTabFollowingsTv;
    @NonNull
    public final EmojiAppCompatTextView registerText;
    @NonNull
    public final TextView loginHintView;

    @Bindable
    protected ProfileTabContract.IHeaderLayout headerLayout;
    @Bindable
    protected ProfileViewModel viewModel;

    protected ProfileTabHeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarBackground, BuzzNormalUserAvatarView avatarView, ViewStubProxy bannerViewStub,
            FrameLayout contentLayout, TextView fansView, LinearLayout registerLayout, TextView followingView,
            EmojiAppCompatTextView registerText, TextView loginHintView) {
        // localFieldCount is chosen by the subclass: how many observables it watches.
        super(bindingComponent, root, localFieldCount);
        this.avatarBackground = avatarBackground;
        this.avatarView = avatarView;
        // A proxy rather than a view: until the stub inflates, the banner views do not exist and
        // the proxy's getBinding returns null.
        this.profileTabBannerViewStub = bannerViewStub;
        this.contentLayout = contentLayout;
        this.profileTabFansTv = fansView;
        this.registerLayout = registerLayout;
        this.profileTabFollowingsTv = followingView;
        this.registerText = registerText;
        this.loginHintView = loginHintView;
    }

    /**
     * Abstract: the concrete binding decides what a new contract updates.
     */
    public abstract void setHeaderLayout(@Nullable ProfileTabContract.IHeaderLayout headerLayout);

    @Nullable
    public ProfileTabContract.IHeaderLayout getHeaderLayout() {
        return headerLayout;
    }

    /**
     * Abstract for the same reason; getViewModel below reads only the field.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }
}
