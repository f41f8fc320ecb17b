/*
 * Declares the header layout's view references and its two bindable variables, the header view
 * callbacks and the profile view model, for a subclass to bind. The subclass hands every view in
 * through the protected constructor. It also implements the two setters, which must store into
 * mHeaderView and mViewModel for the getters here to return them. All view fields are final and
 * annotated non-null, so they stay fixed for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.BuzzLiveUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract;
import com.bytedance.common.widget.AutoFoldTextView;

/**
 * Binding of profile_header_layout (ProfileHeaderBindingImpl binds it): avatar, name, badge, the
 * auth and description lines, the followings, fans and posts counts and the follow button.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    /**
     * A constraint layout barrier lets views be placed after whichever of its referenced views
     * extends furthest.
     */
    @NonNull
    public final Barrier profileBarrier;
    @NonNull
    public final ImageView authIcon;
    @NonNull
    public final TextView authText;
    @NonNull
    public final BuzzLiveUserAvatarView avatarView;
    @NonNull
    public final View bottomLineDivider;
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final ImageView descIcon;
    @NonNull
    public final AutoFoldTextView descText;
    @NonNull
    public final TextView fansCount;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final TextView fansLabel;
    @NonNull
    public final AppCompatImageView followArrow;
    @NonNull
    public final BuzzFollowButton followButton;
    @NonNull
    public final TextView followingsCount;
    @NonNull
    public final LinearLayout followingsLayout;
    @NonNull
    public final TextView followingsLabel;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final EmojiAppCompatTextView nameText;
    @NonNull
    public final TextView postsCount;
    @NonNull
    public final LinearLayout postsItemLayout;
    @NonNull
    public final TextView postsLabel;
    @NonNull
    public final ScrollView recommendUserLayoutContainer;
    /**
     * The recommended-user layout is inflated lazily through this stub proxy; its root and binding
     * stay null until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy recommendUserLayoutStub;
    @NonNull
    public final View textAreaBg;
    @NonNull
    public final ShimmerVipBadgeView vipBadge;
    @NonNull
    public final ImageView authTypeIcon;

    /**
     * Protected so the subclass setter can assign it; read back through getHeaderView.
     */
    @Bindable
    protected ProfileContract.IHeaderView mHeaderView;
    /**
     * Same ownership as mHeaderView; read back through getViewModel.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Views are taken by position, so swapping two arguments of the same type, such as two
     * TextViews, still compiles but stores the wrong view in a field.
     */
    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier profileBarrier, ImageView authIcon, TextView authText, BuzzLiveUserAvatarView avatarView,
            View bottomLineDivider, LinearLayout countLayout, ImageView descIcon, AutoFoldTextView descText,
            TextView fansCount, LinearLayout fansLayout, TextView fansLabel, AppCompatImageView followArrow,
            BuzzFollowButton followButton, TextView followingsCount, LinearLayout followingsLayout,
            TextView followingsLabel, LinearLayout nameLayout, EmojiAppCompatTextView nameText,
            TextView postsCount, LinearLayout postsItemLayout, TextView postsLabel,
            ScrollView recommendUserLayoutContainer, ViewStubProxy recommendUserLayoutStub, View textAreaBg,
            ShimmerVipBadgeView vipBadge, ImageView authTypeIcon) {
        // localFieldCount tells the base class how many observable fields the subclass registers
        // listeners for.
        super(bindingComponent, root, localFieldCount);
        this.profileBarrier = profileBarrier;
        this.authIcon = authIcon;
        this.authText = authText;
        this.avatarView = avatarView;
        this.bottomLineDivider = bottomLineDivider;
        this.countLayout = countLayout;
        this.descIcon = descIcon;
        this.descText = descText;
        this.fansCount = fansCount;
        this.fansLayout = fansLayout;
        this.fansLabel = fansLabel;
        this.followArrow = followArrow;
        this.followButton = followButton;
        this.followingsCount = followingsCount;
        this.followingsLayout = followingsLayout;
        this.followingsLabel = followingsLabel;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.postsCount = postsCount;
        this.postsItemLayout = postsItemLayout;
        this.postsLabel = postsLabel;
        this.recommendUserLayoutContainer = recommendUserLayoutContainer;
        this.recommendUserLayoutStub = recommendUserLayoutStub;
        this.textAreaBg = textAreaBg;
        this.vipBadge = vipBadge;
        this.authTypeIcon = authTypeIcon;
    }

    /**
     * getHeaderView returns whatever an implementation of this setter stored in mHeaderView, so it
     * is null until one has run.
     */
    public abstract void setHeaderView(@Nullable ProfileContract.IHeaderView headerView);

    /**
     * A plain read of the field, with no rebind or observation.
     */
    @Nullable
    public ProfileContract.IHeaderView getHeaderView() {
        return mHeaderView;
    }

    /**
     * As with setHeaderView, getViewModel sees only what the implementation assigns to mViewModel.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
