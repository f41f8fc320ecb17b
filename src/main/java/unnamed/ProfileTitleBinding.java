/*
 * Binds a profile title bar's views to three variables: a title-bar callback object, a
 * show-actions flag, and a view model whose profile LiveData and owner flag are observed. Setters
 * and observer callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the mask, derives more bits (profile present, blocked,
 * brand colour, more-button visibility) and writes only the view properties whose inputs changed.
 * Observer slots are 0 for the owner flag, 1 for show-actions and 2 for the profile LiveData.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract;
import com.bytedance.common.bean.ProfileBean;
import com.bytedance.common.bean.UserAuthInfo;

public class ProfileTitleBinding extends ProfileTitleBarBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    /**
     * Created lazily in executeBindings and reused across rebinds, each one just repointed at the
     * current title bar.
     */
    public MoreClickListener moreListener;
    public ShareClickListener shareListener;
    public FollowClickListener followListener;
    public SettingClickListener settingListener;
    public BackClickListener backListener;
    /**
     * Bits: 0x1 owner flag changed, 0x2 show-actions, 0x4 profile data, 0x8 title bar set, 0x10
     * view model set, 0x20 full invalidation; higher bits are derived inside executeBindings.
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    public ProfileTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings finds 10 views under the root, and their slot in the array decides which
        // index feeds each constructor argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public ProfileTitleBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 3 passed to the base is the number of observed local slots, matching the three cases
        // in onFieldChange.
        super(bindingComponent, root[0], 3
                , (BuzzNormalUserAvatarView) bindings[2]
                , (ImageView) bindings[0]
                , (Space) bindings[9]
                , (BuzzFollowButton) bindings[5]
                , (View) bindings[1]
                , (ImageView) bindings[7]
                , (EmojiAppCompatTextView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ShimmerVipBadgeView) bindings[3]
        );
        // The views are now held in fields, so the tags they were located by are cleared.
        this.avatarView.setTag(null);
        this.backButton.setTag(null);
        this.spacer.setTag(null);
        this.followButton.setTag(null);
        this.divider.setTag(null);
        this.moreButton.setTag(null);
        this.nameText.setTag(null);
        this.settingButton.setTag(null);
        this.shareButton.setTag(null);
        this.vipBadge.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 is part of every input mask executeBindings tests, so
            // this single bit forces a complete rebind and any other pending bits add nothing.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, since no included layouts are declared.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes no field and returns false.
        if (BR.titleBar == variableId) {
            setTitleBar((ProfileContract.ITitleBar) variable);
        }
        else if (BR.isShowActions == variableId) {
            setIsShowActions((ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowActions(@Nullable ObservableBoolean isShowActions) {
        // Registering slot 1 makes later changes of this ObservableBoolean reach onFieldChange
        // with local id 1, which marks the same 0x2 bit.
        updateRegistration(1, isShowActions);
        this.isShowActions = isShowActions;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowActions);
        super.requestRebind();
    }

    @Override
    public void setTitleBar(@Nullable ProfileContract.ITitleBar titleBar) {
        // The title bar is a plain value, not observed; only a new call here marks it dirty.
        this.titleBar = titleBar;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // The view model itself is not observed. Its profile LiveData and owner flag are
        // registered inside executeBindings, so a new view model is picked up on the next bind.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 and 2 are made in executeBindings, 1 in
        // setIsShowActions. Any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onIsOwnerChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onIsShowActionsChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onProfileDataChange((LiveData<ProfileBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onIsOwnerChange(ObservableBoolean value, int fieldId) {
        // Here and in the two handlers below, only a whole-object change (BR._all) marks the bit;
        // a property-specific id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsShowActionsChange(ObservableBoolean value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProfileDataChange(LiveData<ProfileBean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileContract.ITitleBar titleBar = this.titleBar;
        ObservableBoolean isShowActions = this.isShowActions;
        ProfileViewModel viewModel = this.viewModel;
        MoreClickListener listenerMore;
        FollowClickListener listenerFollow;
        BackClickListener listenerBack;
        ShareClickListener listenerShare;
        SettingClickListener listenerSetting;
        // 0x28 is title bar set or full invalidation. With no title bar, every listener stays null
        // and the click handlers are removed below.
        if ((dirtyFlags & 0x28L) != 0 && titleBar != null) {
            MoreClickListener moreListener = this.moreListener;
            if (moreListener == null) {
                moreListener = new MoreClickListener();
                this.moreListener = moreListener;
            }
            // setValue returns the listener itself for a non-null title bar, so the same instance
            // is attached on each rebind.
            listenerMore = moreListener.setValue(titleBar);
            ShareClickListener shareListener = this.shareListener;
            if (shareListener == null) {
                shareListener = new ShareClickListener();
                this.shareListener = shareListener;
            }
            listenerShare = shareListener.setValue(titleBar);
            FollowClickListener followListener = this.followListener;
            if (followListener == null) {
                followListener = new FollowClickListener();
                this.followListener = followListener;
            }
            listenerFollow = followListener.setValue(titleBar);
            SettingClickListener settingListener = this.settingListener;
            if (settingListener == null) {
                settingListener = new SettingClickListener();
                this.settingListener = settingListener;
            }
            listenerSetting = settingListener.setValue(titleBar);
            BackClickListener backListener = this.backListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backListener = backListener;
            }
            listenerBack = backListener.setValue(titleBar);
        } else {
            listenerBack = null;
            listenerMore = null;
            listenerShare = null;
            listenerFollow = null;
            listenerSetting = null;
        }
        boolean actionVisible;
        boolean followVisible;
        // 0x22 is show-actions or full invalidation; a missing ObservableBoolean counts as false.
        if ((dirtyFlags & 0x22L) != 0) {
            if (isShowActions != null) {
                followVisible = isShowActions.get();
            } else {
                followVisible = false;
            }
            actionVisible = followVisible;
        } else {
            followVisible = false;
            actionVisible = false;
        }
        boolean isBlocked;
        boolean isFollowingValue;
        boolean profileNotNull;
        String userName;
        String userInfoAuthType;
        String iconUrl;
        // 0x37 covers owner flag, show-actions, profile data, view model and full invalidation,
        // the inputs of every profile-dependent view below.
        if ((dirtyFlags & 0x37L) != 0) {
            LiveData<ProfileBean> profileBeanLiveData;
            if (viewModel != null) {
                profileBeanLiveData = viewModel.getProfile();
            } else {
                profileBeanLiveData = null;
            }
            // Registering slot 2 on each pass keeps the observer on the LiveData of the current
            // view model.
            updateLiveDataRegistration(2, profileBeanLiveData);
            ProfileBean profileBeanGetValue;
            if (profileBeanLiveData != null) {
                profileBeanGetValue = profileBeanLiveData.getValue();
            } else {
                profileBeanGetValue = null;
            }
            // 0x34 is profile data, view model or full invalidation; the profile fields are read
            // only then.
            long profileDirty = dirtyFlags & 0x34L;
            if (profileDirty != 0) {
                UserAuthInfo userAuthInfo;
                int isFollowingGet;
                if (profileBeanGetValue != null) {
                    isBlocked = profileBeanGetValue.isBlocked();
                    userName = profileBeanGetValue.getName();
                    userAuthInfo = profileBeanGetValue.getUserAuthInfo();
                    iconUrl = profileBeanGetValue.getIconUrl();
                    isFollowingGet = profileBeanGetValue.isFollowing();
                } else {
                    isFollowingGet = 0;
                    isBlocked = false;
                    userName = null;
                    userAuthInfo = null;
                    iconUrl = null;
                }
                // Blocked sets 0x8000, 0x80000 and 0x200000. Not blocked sets 0x4000 (follow
                // label), 0x40000 (text colour) and 0x100000 (background), which later sections
                // test.
                if (isBlocked) {
                    dirtyFlags |= 0x8000L | 0x80000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x40000L | 0x100000L;
                }
                userInfoAuthType = userAuthInfo != null ? userAuthInfo.getAuthType() : null;
                // Only the value 1 counts as following; 0, which is also used when there is no
                // profile, counts as not following.
                isFollowingValue = isFollowingGet == 1;
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= isFollowingValue ? 0x20000L : 0x10000L;
                }
            } else {
                isFollowingValue = false;
                isBlocked = false;
                userName = null;
                userInfoAuthType = null;
                iconUrl = null;
            }
            profileNotNull = profileBeanGetValue != null;
            if ((dirtyFlags & 0x37L) != 0) {
                if (profileNotNull) {
                    // 0x200 and 0x800 mean a profile is present, and the owner section below tests
                    // 0xa00, so the owner flag is read only when a profile exists.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x35L) != 0) {
                dirtyFlags |= profileNotNull ? 0x800L : 0x400L;
            }
        } else {
            userName = null;
            isFollowingValue = false;
            userInfoAuthType = null;
            iconUrl = null;
            profileNotNull = false;
            isBlocked = false;
        }
        boolean moreVisible;
        boolean isOwnerGet;
        if ((dirtyFlags & 0xa00L) != 0) {
            ObservableBoolean isOwner;
            if (viewModel != null) {
                isOwner = viewModel.isOwnProfile();
            } else {
                isOwner = null;
            }
            // Slot 0 is registered only on this branch, so the owner flag is observed once a
            // profile has loaded.
            updateRegistration(0, isOwner);
            if (isOwner != null) {
                isOwnerGet = isOwner.get();
            } else {
                isOwnerGet = false;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // A profile owned by the viewer hides the more button: isOwner true gives
                // moreVisible false.
                moreVisible = !isOwnerGet;
            } else {
                moreVisible = false;
            }
        } else {
            isOwnerGet = false;
            moreVisible = false;
        }
        String stringValueOf;
        // 0x4000 is set only for a profile that is not blocked, so the follow or following label
        // is chosen only then; a blocked profile gets the unblock title below.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (isFollowingValue) {
                stringValueOf = this.followButton.getResources().getString(R.string.subscribe_following);
            }
            else {
                stringValueOf = this.followButton.getResources().getString(R.string.subscribe_follow);
            }
        } else {
            stringValueOf = null;
        }
        ColorStateList themeTextColor;
        Drawable themeBackground;
        // 0x140000 combines the not-blocked text-colour and background bits. The brand-colour
        // check picks between two resource sets, and the 64/128 and 4096/8192 bits record which
        // was chosen.
        if ((dirtyFlags & 0x140000L) != 0) {
            boolean useNewBrandColor = ProgressBarTinter.INSTANCE.useNewBrandColor();
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= useNewBrandColor ? 128L : 64L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= useNewBrandColor ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                Context context;
                int unblockBackground;
                if (useNewBrandColor) {
                    context = this.followButton.getContext();
                    unblockBackground = R.drawable.buzz_button_ds_bg_sel;
                } else {
                    context = this.followButton.getContext();
                    unblockBackground = R.drawable.buzz_button_bg_sel;
                }
                themeBackground = AppCompatResources.getDrawable(context, unblockBackground);
            } else {
                themeBackground = null;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                Context context;
                int themeFollowButton;
                if (useNewBrandColor) {
                    context = this.followButton.getContext();
                    themeFollowButton = R.color.buzz_follow_button_text_ds_sel;
                } else {
                    context = this.followButton.getContext();
                    themeFollowButton = R.color.buzz_follow_button_text_sel;
                }
                themeTextColor = AppCompatResources.getColorStateList(context, themeFollowButton);
            } else {
                themeTextColor = null;
            }
        } else {
            themeBackground = null;
            themeTextColor = null;
        }
        long moreDirty = dirtyFlags & 0x37L;
        if (moreDirty != 0) {
            // Without a profile the more button stays hidden; 0x800000 records that it is visible,
            // which the follow-button step depends on.
            if (!profileNotNull) {
                moreVisible = false;
            }
            if (moreVisible) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            moreVisible = false;
        }
        long ownerDirty = dirtyFlags & 0x35L;
        // Settings shows only for a loaded profile the viewer owns. E.g. isOwner true with a
        // profile shows settings and hides more.
        if (ownerDirty == 0 || !profileNotNull) {
            isOwnerGet = false;
        }
        long profileBindDirty = dirtyFlags & 0x34L;
        ColorStateList followButtonTextStyle;
        Drawable followButtonBgStyle;
        if (profileBindDirty != 0) {
            // A blocked profile overrides label, text colour and background with the unblock
            // resources; otherwise the brand-dependent values from above are used.
            if (isBlocked) {
                stringValueOf = this.followButton.getResources().getString(R.string.unblock_user_title);
            }
            if (isBlocked) {
                followButtonTextStyle = AppCompatResources.getColorStateList(this.followButton.getContext(), R.color.profile_block_button_text_sel);
            }
            else {
                followButtonTextStyle = themeTextColor;
            }
            if (isBlocked) {
                followButtonBgStyle = AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.profile_follow_button_block_bg_sel);
            } else {
                followButtonBgStyle = themeBackground;
            }
        } else {
            stringValueOf = null;
            followButtonTextStyle = null;
            followButtonBgStyle = null;
        }
        // The follow button reuses the show-actions flag only while the more button is visible.
        // Example: profile loaded, isOwner false and show-actions true give a visible follow
        // button, while isOwner true hides it whatever show-actions says.
        if ((dirtyFlags & 0x800000L) != 0 && isShowActions != null) {
            followVisible = isShowActions.get();
        }
        long followDirty = dirtyFlags & 0x37L;
        if (followDirty == 0 || !moreVisible) {
            followVisible = false;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Avatar, name and VIP badge follow the show-actions flag directly, whether or not a
            // profile has loaded.
            this.avatarView.setVisibility(VisibilityUtils.toVisibility(actionVisible));
            this.nameText.setVisibility(VisibilityUtils.toVisibility(actionVisible));
            this.vipBadge.setVisibility(VisibilityUtils.toVisibility(actionVisible));
        }
        // Written only when profile data, view model or a full invalidation is dirty, so a
        // show-actions change alone leaves these views as they are.
        if (profileBindDirty != 0) {
            this.avatarView.setAvatarUrl(iconUrl);
            ViewBindingAdapter.setBackground(this.followButton, followButtonBgStyle);
            this.followButton.setChecked(isFollowingValue);
            TextViewBindingAdapter.setText(this.followButton, stringValueOf);
            this.followButton.setTextColor(followButtonTextStyle);
            TextViewBindingAdapter.setText(this.nameText, userName);
            // The share button shows whenever a profile value exists, blocked or not.
            this.shareButton.setVisibility(VisibilityUtils.toVisibility(profileNotNull));
            this.vipBadge.setUserAuthType(userInfoAuthType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // When no title bar is set these are null, which removes the click handlers.
            this.backButton.setOnClickListener(listenerBack);
            this.followButton.setOnClickListener(listenerFollow);
            this.moreButton.setOnClickListener(listenerMore);
            this.settingButton.setOnClickListener(listenerSetting);
            this.shareButton.setOnClickListener(listenerShare);
        }
        if (followDirty != 0) {
            this.followButton.setVisibility(VisibilityUtils.toVisibility(followVisible));
        }
        if (ownerDirty != 0) {
            // More shows for someone else's loaded profile, settings for the viewer's own.
            this.moreButton.setVisibility(VisibilityUtils.toVisibility(moreVisible));
            this.settingButton.setVisibility(VisibilityUtils.toVisibility(isOwnerGet));
        }
    }

    /**
     * Each listener forwards its click to one title-bar callback. setValue returns null for a null
     * title bar, so a listener is attached only while it holds a value to call.
     */
    public static class BackClickListener implements View.OnClickListener{
        public ProfileContract.ITitleBar value;

        public BackClickListener setValue(ProfileContract.ITitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same pattern as BackClickListener, aimed at the follow callback.
     */
    public static class FollowClickListener implements View.OnClickListener{
        public ProfileContract.ITitleBar value;

        public FollowClickListener setValue(ProfileContract.ITitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickTitleBarFollow(arg0);
        }
    }
    /**
     * Same pattern, aimed at the more callback.
     */
    public static class MoreClickListener implements View.OnClickListener{
        public ProfileContract.ITitleBar value;

        public MoreClickListener setValue(ProfileContract.ITitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickMore(arg0);
        }
    }
    /**
     * Same pattern, aimed at the settings callback.
     */
    public static class SettingClickListener implements View.OnClickListener{
        public ProfileContract.ITitleBar value;

        public SettingClickListener setValue(ProfileContract.ITitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickSetting(arg0);
        }
    }
    /**
     * Same pattern, aimed at the share callback.
     */
    public static class ShareClickListener implements View.OnClickListener{
        public ProfileContract.ITitleBar value;

        public ShareClickListener setValue(ProfileContract.ITitleBar value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickShare(arg0);
        }
    }
}
