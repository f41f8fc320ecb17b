/*
 * Binds a profile header layout to a profile view model and a header-view callback object. Setters
 * and observer callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, derives texts, visibilities,
 * tints and drawables only for the dirty parts, and pushes them into the views. The header view
 * backs four reusable click-listener holders and the numbered follow-button callback, whose click
 * chooses between edit and follow from the view model's own-profile flag. Observers are registered
 * inside executeBindings, so data flows only after a view model is set and a binding pass has run.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.BuzzLiveUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.profile.impl.ui.profile.contract.ProfileContract;
import com.bytedance.common.bean.ProfileBean;
import com.bytedance.common.bean.UserAuthInfo;
import com.bytedance.common.widget.AutoFoldTextView;

/**
 * Implements the numbered-callback listener so the follow-button click can be dispatched through
 * _internalCallbackOnClick instead of a holder object.
 */
public class ProfileHeaderBindingImpl extends ProfileHeaderBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, so mapBindings can place these views
        // at indexes 19 to 26, after the slots 0 to 18 cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileCountLyt, 19);
        sViewsWithIds.put(R.id.profilePostsItemLyt, 20);
        sViewsWithIds.put(R.id.profilePostsTv, 21);
        sViewsWithIds.put(R.id.profileRecommendUserLayoutContainer, 22);
        sViewsWithIds.put(R.id.profileRecommendUserLayoutStub, 23);
        sViewsWithIds.put(R.id.profileTextAreaBg, 24);
        sViewsWithIds.put(R.id.profileNameLyt, 25);
        sViewsWithIds.put(R.id.profileBottomLineDivider, 26);
    }
    /**
     * Holders are created lazily in executeBindings and then reused, so a new header view only
     * replaces the target inside each holder.
     */
    public FansClickListener mFansListener;
    public FollowingsClickListener mFollowingsListener;
    public FollowArrowClickListener mFollowArrowListener;
    public AvatarClickListener mAvatarListener;
    // bit 0: own-profile observable, bit 1: profile data, bit 2: header view, bit 3: view model, bit 4: invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Numbered callback with source id 1 that forwards clicks to _internalCallbackOnClick; it is
     * attached to the follow button only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings fills 27 slots (indexes 0 to 26) from the root's view tree, and this array feeds
     * the constructor below.
     */
    public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed local fields: the own-profile ObservableBoolean in slot 0 and
     * the profile LiveData in slot 1, which match the cases in onFieldChange. Each cast must match
     * the view type at that index, or construction fails with ClassCastException.
     */
    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Barrier) bindings[16]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (BuzzLiveUserAvatarView) bindings[1]
            , (View) bindings[26]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[17]
            , (AutoFoldTextView) bindings[18]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (BuzzFollowButton) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[25]
            , (EmojiAppCompatTextView) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (ScrollView) bindings[22]
            , new ViewStubProxy((ViewStub) bindings[23])
            , (View) bindings[24]
            , (ShimmerVipBadgeView) bindings[2]
            , (ImageView) bindings[13]
            );
        // The tags on these views held the layout markers that mapBindings read; they are cleared
        // now that each view is kept in a field.
        this.profileBarrier.setTag(null);
        this.authIcon.setTag(null);
        this.authText.setTag(null);
        this.avatarView.setTag(null);
        this.descIcon.setTag(null);
        this.descText.setTag(null);
        this.fansCount.setTag(null);
        this.fansLayout.setTag(null);
        this.fansLabel.setTag(null);
        this.followArrow.setTag(null);
        this.followButton.setTag(null);
        this.followingsCount.setTag(null);
        this.followingsLayout.setTag(null);
        // The root is not passed to the superclass constructor, so it is taken from slot 0 here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followingsLabel.setTag(null);
        this.nameText.setTag(null);
        this.postsCount.setTag(null);
        // The proxy needs its containing binding so that a binding inflated from the stub can be
        // executed from this binding's executeBindings.
        this.recommendUserLayoutStub.setContainingBinding(this);
        this.vipBadge.setTag(null);
        this.authTypeIcon.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, which runs with bit 4 set, can attach it
        // to the follow button.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * sourceId is not checked because only one numbered callback (id 1) exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Fields are read once into locals. The click does nothing if the view model, its
        // own-profile flag or the header view is null. Otherwise, true opens edit and false
        // performs follow.
        ProfileContract.IHeaderView headerView = mHeaderView;
        ProfileViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ObservableBoolean viewModelFollowing = viewModel.isOwnProfile();
            if (viewModelFollowing != null) {
                if (viewModelFollowing.get()) {
                    if (headerView != null) {
                        headerView.onClickEdit(callbackArg);
                    }
                } else if (headerView != null) {
                    headerView.onClickHeaderViewFollow(callbackArg);
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 4 alone reaches every branch: each top-level
                // mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including those set by observer callbacks, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids that belong to neither variable, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.headerView == variableId) {
            setHeaderView((ProfileContract.IHeaderView) variable);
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
    public void setHeaderView(@Nullable ProfileContract.IHeaderView HeaderView) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new header view; bit 2 gates only the click-listener work.
        this.mHeaderView = HeaderView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerView);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Bit 3 appears in the masks for the profile, arrow and follow-button branches, so a new
        // view model recomputes all of them and re-registers both observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration(0, ...) and
        // updateLiveDataRegistration(1, ...) in executeBindings. Returning true tells the caller
        // that a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((LiveData<ProfileBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFollowing(ObservableBoolean ViewModelFollowing, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. Any other field id returns false, so
        // it triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(LiveData<ProfileBean> ViewModelUserInfo, int fieldId) {
        // The same rule applies to the profile LiveData: a BR._all notification sets bit 1, and
        // anything else is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileContract.IHeaderView headerView = mHeaderView;
        ProfileViewModel viewModel = mViewModel;
        FansClickListener fansListener;
        FollowingsClickListener followingsListener;
        FollowArrowClickListener followArrowListener;
        AvatarClickListener avatarListener;
        // 0x14 is header view or full invalidation. With a null header view, all four listeners
        // stay null and the later setOnClickListener calls clear any earlier handlers.
        if ((dirtyFlags & 0x14L) != 0L && headerView != null) {
            if (mFansListener == null) {
                mFansListener = new FansClickListener();
            }
            fansListener = mFansListener.setValue(headerView);
            if (mFollowingsListener == null) {
                mFollowingsListener = new FollowingsClickListener();
            }
            followingsListener = mFollowingsListener.setValue(headerView);
            if (mFollowArrowListener == null) {
                mFollowArrowListener = new FollowArrowClickListener();
            }
            followArrowListener = mFollowArrowListener.setValue(headerView);
            if (mAvatarListener == null) {
                mAvatarListener = new AvatarClickListener();
            }
            avatarListener = mAvatarListener.setValue(headerView);
        } else {
            avatarListener = null;
            fansListener = null;
            followingsListener = null;
            followArrowListener = null;
        }

        Drawable followArrowBackground;
        // Only on full invalidation, useNewBrandColor chooses between two arrow background
        // selectors. The ORs before it record the chosen branch in high bits; for example, with
        // bit 4 set and the switch true, 0x4000000 is added.
        if ((dirtyFlags & 0x10L) != 0L) {
            boolean isDSEnv = ProgressBarTinter.INSTANCE.useNewBrandColor();
            if ((dirtyFlags & 0x8000000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x40000000L : 0x20000000L;
            }
            Context context = this.followArrow.getContext();
            int backgroundRes = isDSEnv ? R.drawable.profile_follow_arrow_ds_bg_sel : R.drawable.profile_follow_arrow_bg_sel;
            followArrowBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            followArrowBackground = null;
        }

        // 0x1b covers own-profile, profile data, view model and full invalidation, which are the
        // inputs of the follow-button state.
        long profileDirty = dirtyFlags & 0x1bL;
        boolean viewModelFollowingGetValue = false;
        boolean arrowVisible = false;
        LiveData<ProfileBean> viewModelUserInfo = null;
        ProfileBean viewModelUserInfoValue = null;
        int followStatus = 0;
        boolean hasProfile = false;
        boolean hasFollowings = false;
        boolean notLiving = false;
        boolean isFollowing = false;
        String description = null;
        boolean hasArRank = false;
        boolean hasDescription = false;
        boolean hasAuthInfo = false;
        String postsCountText = null;
        String name = null;
        String avatarUrl = null;
        String authInfo = null;
        String fansCountText = null;
        String followingsCountText = null;
        boolean followChecked = false;
        boolean isLiving = false;
        boolean hasFans = false;
        String authType = null;
        if (profileDirty != 0L) {
            // Registering slot 0 again makes a new view model's flag observed in place of the
            // previous one; a null view model registers null and reads false.
            ObservableBoolean viewModelFollowing = viewModel != null ? viewModel.isOwnProfile() : null;
            updateRegistration(0, viewModelFollowing);
            viewModelFollowingGetValue = viewModelFollowing != null ? viewModelFollowing.get() : false;
            if (profileDirty != 0L) {
                // Own profile adds 0x400, 0x1000 and 0x4000; otherwise 0x200, 0x800 and 0x2000 are
                // added, and those three later gate the block lookup, the follow text and the
                // follow background.
                if (viewModelFollowingGetValue) {
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                }
            }
            // The arrow is shown only for someone else's profile: an own-profile flag of true
            // gives false here and hides the arrow.
            arrowVisible = (dirtyFlags & 0x19L) != 0L ? !viewModelFollowingGetValue : false;
            if ((dirtyFlags & 0x1aL) != 0L) {
                // Slot 1 observes the profile LiveData, and its current value is read immediately.
                // A LiveData without a value yields null and keeps every default below.
                viewModelUserInfo = viewModel != null ? viewModel.getProfile() : null;
                updateLiveDataRegistration(1, viewModelUserInfo);
                viewModelUserInfoValue = viewModelUserInfo != null ? viewModelUserInfo.getValue() : null;
                int postsCount = 0;
                int followingsCount = 0;
                String arRank = null;
                String rawDescription = null;
                UserAuthInfo userAuthInfo = null;
                long liveRoomId = 0L;
                int fansCount = 0;
                int arrowFollowStatus = 0;
                // Without a profile, the counts stay 0 and the strings stay null. hasProfile
                // becomes false, which later hides the whole root and the follow button.
                if (viewModelUserInfoValue != null) {
                    postsCount = viewModelUserInfoValue.getPostsCount();
                    name = viewModelUserInfoValue.getName();
                    avatarUrl = viewModelUserInfoValue.getIconUrl();
                    followStatus = viewModelUserInfoValue.isFollowing();
                    followingsCount = viewModelUserInfoValue.getFollowingCount();
                    arRank = viewModelUserInfoValue.getRank() != null ? viewModelUserInfoValue.getRank().getText() : null;
                    rawDescription = viewModelUserInfoValue.getDescription();
                    userAuthInfo = viewModelUserInfoValue.getUserAuthInfo();
                    liveRoomId = viewModelUserInfoValue.getLive_room_id();
                    fansCount = viewModelUserInfoValue.getFollowersCount();
                    arrowFollowStatus = viewModelUserInfoValue.isFollowing();
                }
                hasProfile = viewModelUserInfoValue != null;
                postsCountText = NumberFormatter.format(postsCount);
                // An isFollowing() value of exactly 1 means following; any other int counts as not
                // following.
                followChecked = followStatus == 1;
                followingsCountText = NumberFormatter.format(followingsCount);
                // A zero count hides that count's label, number and layout together; for example,
                // 0 fans hides all three fans views.
                hasFollowings = followingsCount > 0;
                boolean arRankEmpty = TextUtils.isEmpty(arRank);
                // A live room id of 0 means not live. The avatar's live effects use isLiving,
                // while the VIP badge is shown only when not live.
                notLiving = liveRoomId == 0L;
                isLiving = liveRoomId != 0L;
                fansCountText = NumberFormatter.format(fansCount);
                hasFans = fansCount > 0;
                isFollowing = arrowFollowStatus == 1;
                if ((dirtyFlags & 0x80L) != 0L) {
                    dirtyFlags |= followChecked ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    // isFollowing picks 0x10000000 or 0x8000000, and those bits decide which arrow
                    // tint colour is resolved in the next block.
                    dirtyFlags |= isFollowing ? 0x10000000L : 0x8000000L;
                }
                // Trimming makes a whitespace-only description count as empty; for example, "  "
                // becomes "", so hasDescription is false and both description views are hidden.
                description = rawDescription != null ? rawDescription.trim() : null;
                if (userAuthInfo != null) {
                    authInfo = userAuthInfo.getAuthInfo();
                    authType = userAuthInfo.getAuthType();
                }
                hasArRank = !arRankEmpty;
                hasDescription = !TextUtils.isEmpty(description);
                hasAuthInfo = !TextUtils.isEmpty(authInfo);
            }
        }

        int notFollowingArrowTint;
        int arrowTint;
        // 0x18000000 is set only by the profile-data step above, so colours are resolved only
        // after isFollowing is known. Following resolves N100_90 or N100_40, and not following
        // resolves N100_90 or N00, depending on useNewBrandColor.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            boolean isDSEnv = ProgressBarTinter.INSTANCE.useNewBrandColor();
            if ((dirtyFlags & 0x8000000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                notFollowingArrowTint = isDSEnv
                        ? getColorFromResource(this.followArrow, R.color.N100_90)
                        : getColorFromResource(this.followArrow, R.color.N00);
            } else {
                notFollowingArrowTint = 0;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                arrowTint = isDSEnv
                        ? getColorFromResource(this.followArrow, R.color.N100_90)
                        : getColorFromResource(this.followArrow, R.color.N100_40);
            } else {
                arrowTint = 0;
            }
        } else {
            arrowTint = 0;
            notFollowingArrowTint = 0;
        }

        boolean isBlock;
        // 0x2a00 is 0x200, 0x800 or 0x2000, which are set only when the profile is not the user's
        // own. So block status is looked up only for other users' profiles, re-reading the
        // LiveData in case the profile-data step was skipped.
        if ((dirtyFlags & 0x2a00L) != 0L) {
            if (viewModel != null) {
                viewModelUserInfo = viewModel.getProfile();
            }
            updateLiveDataRegistration(1, viewModelUserInfo);
            if (viewModelUserInfo != null) {
                viewModelUserInfoValue = viewModelUserInfo.getValue();
            }
            // A missing profile counts as not blocked. Not blocked adds 0x80 (enabling the follow
            // text) and 0x200000 (enabling the default background); blocked adds 0x100 and
            // 0x400000.
            isBlock = viewModelUserInfoValue != null ? viewModelUserInfoValue.isBlocked() : false;
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= isBlock ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= isBlock ? 0x400000L : 0x200000L;
            }
        } else {
            isBlock = false;
        }

        long styleDirty = dirtyFlags & 0x1bL;
        boolean useEditOrBlockStyle;
        if (styleDirty != 0L) {
            // The edit-or-block style applies when the profile is the user's own or the user is
            // blocked. It adds 0x40, otherwise 0x20, and 0x20 enables the normal follow text
            // colour below.
            useEditOrBlockStyle = viewModelFollowingGetValue ? true : isBlock;
            if (styleDirty != 0L) {
                dirtyFlags |= useEditOrBlockStyle ? 0x40L : 0x20L;
            }
        } else {
            useEditOrBlockStyle = false;
        }

        // arrowTint still holds the following colour here and is swapped for the not-following
        // colour when isFollowing is false; it is 0 when no profile input changed.
        if ((dirtyFlags & 0x1aL) != 0L) {
            if (!isFollowing) {
                arrowTint = notFollowingArrowTint;
            }
        } else {
            arrowTint = 0;
        }

        // 0x80 is set only for a profile that is not the user's own and not blocked. The follow
        // label comes from the current status; for example, isFollowing() returning 1 yields
        // subscribe_following.
        long followTextDirty = dirtyFlags & 0x80L;
        String followButtonText;
        if (followTextDirty != 0L) {
            int currentFollowStatus = viewModelUserInfoValue != null ? viewModelUserInfoValue.isFollowing() : followStatus;
            followChecked = currentFollowStatus == 1;
            if (followTextDirty != 0L) {
                dirtyFlags |= followChecked ? 0x40000L : 0x20000L;
            }
            followButtonText = followChecked
                    ? this.followButton.getResources().getString(R.string.subscribe_following)
                    : this.followButton.getResources().getString(R.string.subscribe_follow);
        } else {
            followButtonText = null;
        }

        ColorStateList followButtonTextColor;
        Drawable followButtonDefaultBackground;
        // 0x200000 asks for the default button background (not blocked), and 0x20 asks for the
        // normal text colour (neither own profile nor blocked). Each resource has a brand-colour
        // variant.
        if ((dirtyFlags & 0x200020L) != 0L) {
            boolean isDSEnv = ProgressBarTinter.INSTANCE.useNewBrandColor();
            if ((dirtyFlags & 0x8000000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= isDSEnv ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                Context context = this.followButton.getContext();
                int backgroundRes = isDSEnv ? R.drawable.buzz_button_ds_bg_sel : R.drawable.buzz_button_bg_sel;
                followButtonDefaultBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                followButtonDefaultBackground = null;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                followButtonTextColor = isDSEnv
                        ? AppCompatResources.getColorStateList(this.followButton.getContext(), R.color.buzz_follow_button_text_ds_sel)
                        : AppCompatResources.getColorStateList(this.followButton.getContext(), R.color.buzz_follow_button_text_sel);
            } else {
                followButtonTextColor = null;
            }
        } else {
            followButtonTextColor = null;
            followButtonDefaultBackground = null;
        }

        long followButtonDirty = dirtyFlags & 0x1bL;
        // Own or blocked profiles override the text colour with the block selector; otherwise the
        // normal colour from the step above stays.
        if (followButtonDirty != 0L) {
            if (useEditOrBlockStyle) {
                followButtonTextColor = AppCompatResources.getColorStateList(this.followButton.getContext(),
                        R.color.profile_block_button_text_sel);
            }
        } else {
            followButtonTextColor = null;
        }

        // A blocked user's profile replaces the label with the unblock title. When 0x200 is unset
        // (own profile), the text is dropped, because the edit label is used instead.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (isBlock) {
                followButtonText = this.followButton.getResources().getString(R.string.unblock_user_title);
            }
        } else {
            followButtonText = null;
        }

        // 0x800 means not own profile. A blocked user gets the block selector and anyone else gets
        // the default background from earlier; the result is null for the user's own profile.
        Drawable followButtonStateBackground = (dirtyFlags & 0x800L) != 0L
                ? isBlock
                ? AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.profile_follow_button_block_bg_sel)
                : followButtonDefaultBackground : null;

        String followButtonLabel;
        Drawable followButtonBackground;
        if (followButtonDirty != 0L) {
            // For the user's own profile, the edit label and edit background take priority over
            // every follow or block choice.
            followButtonLabel = viewModelFollowingGetValue
                    ? this.followButton.getResources().getString(R.string.favorite_btn_edit) : followButtonText;
            followButtonBackground = viewModelFollowingGetValue
                    ? AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.profile_edit_btn_bg)
                    : followButtonStateBackground;
        } else {
            followButtonLabel = null;
            followButtonBackground = null;
        }

        // 0x1a covers profile data, view model and full invalidation, so every profile-derived
        // view is refreshed in one go.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.rootLayout.setVisibility(VisibilityUtils.toVisibility(hasProfile));
            this.profileBarrier.setVisibility(VisibilityUtils.toVisibility(hasArRank));
            this.authIcon.setVisibility(VisibilityUtils.toVisibility(hasAuthInfo));
            TextViewBindingAdapter.setText(this.authText, authInfo);
            this.authText.setVisibility(VisibilityUtils.toVisibility(hasAuthInfo));
            this.avatarView.setAvatarUrl(avatarUrl);
            this.avatarView.setEnableBreath(isLiving);
            this.avatarView.setIsLiving(isLiving);
            this.descIcon.setVisibility(VisibilityUtils.toVisibility(hasDescription));
            this.descText.setVisibility(VisibilityUtils.toVisibility(hasDescription));
            AutoFoldTextView.setFoldText(this.descText, description, false, false);
            this.fansCount.setVisibility(VisibilityUtils.toVisibility(hasFans));
            TextViewBindingAdapter.setText(this.fansCount, fansCountText);
            this.fansLayout.setVisibility(VisibilityUtils.toVisibility(hasFans));
            this.fansLabel.setVisibility(VisibilityUtils.toVisibility(hasFans));
            BindingAdapters.setSelected(this.followArrow, isFollowing);
            // The int colour is wrapped in a ColorStateList; when no colour was resolved it is 0.
            this.followArrow.setSupportImageTintList(Converters.convertColorToColorStateList(arrowTint));
            // followChecked mirrors the status read in the profile step, so the button's checked
            // state and its label agree.
            this.followButton.setChecked(followChecked);
            this.followButton.setVisibility(VisibilityUtils.toVisibility(hasProfile));
            this.followingsCount.setVisibility(VisibilityUtils.toVisibility(hasFollowings));
            TextViewBindingAdapter.setText(this.followingsCount, followingsCountText);
            this.followingsLayout.setVisibility(VisibilityUtils.toVisibility(hasFollowings));
            this.followingsLabel.setVisibility(VisibilityUtils.toVisibility(hasFollowings));
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.postsCount, postsCountText);
            this.vipBadge.setVisibility(VisibilityUtils.toVisibility(notLiving));
            this.vipBadge.setUserAuthType(authType);
            // Both dimensions are 20dp converted to pixels, giving a square icon.
            AuthIconLoader.load(this.authTypeIcon, authType, DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(20.0F));
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // Null listeners, produced when there is no header view, remove click handling from
            // these views.
            this.avatarView.setOnClickListener(avatarListener);
            this.fansLayout.setOnClickListener(fansListener);
            this.followArrow.setOnClickListener(followArrowListener);
            this.followingsLayout.setOnClickListener(followingsListener);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Set only on full invalidation, since the arrow background and the follow callback
            // depend on no bound variable.
            ViewBindingAdapter.setBackground(this.followArrow, followArrowBackground);
            this.followButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // 0x19 covers own-profile, view model and full invalidation, which are the inputs of
            // arrowVisible.
            this.followArrow.setVisibility(VisibilityUtils.toVisibility(arrowVisible));
        }
        if (followButtonDirty != 0L) {
            // Background, label and text colour are applied together from the same follow-button
            // state, so they never mix styles.
            ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            TextViewBindingAdapter.setText(this.followButton, followButtonLabel);
            this.followButton.setTextColor(followButtonTextColor);
        }
        // Before the stub is inflated there is no child binding, and nothing is executed;
        // afterwards its pending bindings run in the same pass.
        if (this.recommendUserLayoutStub.getBinding() != null) {
            executeBindingsOn(this.recommendUserLayoutStub.getBinding());
        }
    }

    /**
     * Holder reused across passes. setValue returns null for a null header view, so views receive
     * this listener only when it has a non-null target to call.
     */
    public static class AvatarClickListener implements View.OnClickListener {
        public ProfileContract.IHeaderView value;

        public AvatarClickListener setValue(ProfileContract.IHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is never null when this runs, because the holder is attached only after
            // setValue returned it for a non-null header view.
            value.onClickAvatar(view);
        }
    }

    public static class FollowArrowClickListener implements View.OnClickListener {
        public ProfileContract.IHeaderView value;

        /**
         * Same contract as the avatar holder: a null target returns null, so the arrow's click
         * handler is cleared.
         */
        public FollowArrowClickListener setValue(ProfileContract.IHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickFollowArrow(view);
        }
    }

    public static class FollowingsClickListener implements View.OnClickListener {
        public ProfileContract.IHeaderView value;

        /**
         * Same contract: a null target returns null, so the followings layout's click handler is
         * cleared.
         */
        public FollowingsClickListener setValue(ProfileContract.IHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickFollowings(view);
        }
    }

    public static class FansClickListener implements View.OnClickListener {
        public ProfileContract.IHeaderView value;

        /**
         * Same contract: a null target returns null, so the fans layout's click handler is
         * cleared.
         */
        public FansClickListener setValue(ProfileContract.IHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClickFans(view);
        }
    }
}
