/*
 * Binds a recommended-user card layout to a FollowUserItem (user), a UserItemViewHolder
 * (userStats) and two included feed item bindings. Setters and observable callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later snapshots and
 * clears those bits, then updates only the views whose masks overlap them. The user's
 * firstExpanded, following, self and secondExpanded observables are registered again on each pass
 * so their changes come back through onFieldChange. Click listeners forward to the userStats
 * object, and both contained bindings are invalidated, checked and executed together with this
 * one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.common.bean.FeedBean;

import java.util.List;

/**
 * Dirty bits: 0x1 user.firstExpanded, 0x2 user.following, 0x8 user.self, 0x20 user.secondExpanded,
 * 0x4 and 0x10 local fields 2 and 4, 0x40 the user variable, 0x80 the userStats variable, 0x100
 * full invalidation. The bits 0x200/0x400 and 0x800/0x1000 are set only on the local copy in
 * executeBindings, to record the false/true branch of following and firstExpanded.
 */
public class FeedRecommendMediaItemBindingImpl extends FeedRecommendUserLargeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes the same item layout twice, at binding slots 8 and 9,
        // and these become leftStat and rightStat.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"feed_recommend_media_item", "feed_recommend_media_item"},
            new int[] {8, 9},
            new int[] {R.layout.feed_recommend_media_item, R.layout.feed_recommend_media_item});
        // No extra views are looked up by id only, so mapBindings relies on the layout's binding
        // tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ShimmerVipBadgeView mboundView3;
    @NonNull
    public final TextView mboundView5;
    /**
     * Listener stubs are created lazily in executeBindings and reused on later passes, with only
     * their target replaced.
     */
    public ProfileClickListener mUserStatsOpenUserProfileAndroidViewViewOnClickListener;
    public FollowClickListener mUserStatsOnFollowToggledAndroidViewViewOnClickListener;

    public FeedRecommendMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array whose indices the other
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FeedRecommendMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable local field ids, which matches the cases 0
        // to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.bytedance.buzzvideo.data.widget.BuzzFollowButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView) bindings[2]
            , (FeedItemBinding) bindings[8]
            , (FeedItemBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each binding tag stops these views from being mapped again as binding targets.
        this.followButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ShimmerVipBadgeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarView.setTag(null);
        // Registering the included bindings as contained ties them to this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.leftStat);
        setContainedBinding(this.rightStat);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the views fill in once the variables are set or on
        // the next frame even if they never are.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated as well, since their own flags are independent of this
        // object's.
        leftStat.invalidateAll();
        rightStat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that setters and callbacks also use for writing,
            // so a concurrent update is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child bind also counts, so callers waiting for an idle state wait for the
        // whole card.
        if (leftStat.hasPendingBindings()) {
            return true;
        }
        if (rightStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than user or userStats, which tells the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((RecommendUserLargeItem.FollowUserItem) variable);
        }
        else if (BR.userStats == variableId) {
            setUserStats((RecommendUserLargeItem.UserItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable RecommendUserLargeItem.FollowUserItem User) {
        this.mUser = User;
        synchronized(this) {
            // Example: only 0x40 set makes executeBindings rerun the user-derived blocks (masks
            // 0x1c1, 0x140, 0x142, 0x148, 0x160) but skip the listener and stat block (0x180).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserStats(@Nullable RecommendUserLargeItem.UserItemViewHolder UserStats) {
        this.mUserStats = UserStats;
        synchronized(this) {
            // 0x80 reaches the masks 0x1eb, 0x1c1 and 0x180, so listeners, the stat bindings and
            // the description visibility are rebuilt.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.userStats);
        super.requestRebind();
    }

    /**
     * The owner is forwarded so that LiveData observed inside the included bindings follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftStat.setLifecycleOwner(lifecycleOwner);
        rightStat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot passed to updateRegistration, and returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFollowingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onUserInfoChanged((FeedItemBinding) object, fieldId);
            case 3 :
                return onSelfChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onStatusInfoChanged((FeedItemBinding) object, fieldId);
            case 5 :
                return onButtonStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id leaves the flags untouched and no rebind is requested.
        return false;
    }
    public final boolean onLiveStateChanged(androidx.databinding.ObservableBoolean UserStatsLeftStatData, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onFollowingChanged(androidx.databinding.ObservableBoolean UserStatsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onUserInfoChanged(FeedItemBinding UserStatsLeftStatData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onSelfChanged(androidx.databinding.ObservableBoolean UserStatsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusInfoChanged(FeedItemBinding UserStatsRightStatData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 is the slot that executeBindings registers for user.secondExpanded, so this sets
     * bit 0x20 for the avatarImage visibility.
     */
    public final boolean onButtonStateChanged(androidx.databinding.ObservableBoolean UserStatsFirstExpandedData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatarUrl = null;
        java.lang.String userSubtitle = null;
        java.lang.String userAuthDescription = null;
        java.lang.String userName = null;
        java.lang.String followButtonResourcesGetStringRRStringSubscribeFollow = null;
        // The variables are read once into locals so that the whole pass works on a single
        // consistent pair.
        RecommendUserLargeItem.UserItemViewHolder userStats = mUserStats;
        RecommendUserLargeItem.FollowUserItem user = mUser;
        ObservableBoolean recommendUserLargeItemFollowUserItemFirstExpanded = null;
        boolean recommendUserLargeItemFollowUserItemFirstExpanded1 = false;
        ObservableBoolean recommendUserLargeItemFollowUserItemIsFollowing1 = null;
        boolean recommendUserLargeItemFollowUserItemIsFollowing = false;
        ObservableBoolean recommendUserLargeItemFollowUserItemIsSelf = null;
        boolean recommendUserLargeItemFollowUserItemIsSelfBoolean = false;
        ObservableBoolean recommendUserLargeItemFollowUserItemSecondExpanded = null;
        boolean recommendUserLargeItemFollowUserItemSecondExpandedData = false;
        List<FeedBean> recommendUserLargeItemFollowUserItemFeedBeansGet = null;
        FeedBean recommendUserLargeItemFollowUserItemFeedBeansGet1 = null;
        FeedBean followUserItemFeedBeanGet = null;
        boolean stringEqualsUserSubtitle = false;
        boolean userStatsFirstExpandedData = false;
        android.view.View.OnClickListener mUserStatsOnFollowToggledAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mUserStatsOpenUserProfileAndroidViewViewOnClickListener = null;

        // 0x1eb covers every user-related bit plus userStats and full invalidation, but not 0x4 or
        // 0x10, which drive no view here.
        if ((dirtyFlags & 0x1ebL) != 0) {

            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (user != null) {
                        // read user.firstExpanded
                        recommendUserLargeItemFollowUserItemFirstExpanded = user.getFirstExpanded();
                    }
                    // Registering a null observable drops the previous registration, so an old
                    // user's observable stops triggering rebinds.
                    updateRegistration(0, recommendUserLargeItemFollowUserItemFirstExpanded);


                    if (recommendUserLargeItemFollowUserItemFirstExpanded != null) {
                        // read user.firstExpanded.get()
                        recommendUserLargeItemFollowUserItemFirstExpanded1 = recommendUserLargeItemFollowUserItemFirstExpanded.get();
                    }
                // The chosen branch is stored as 0x1000 (true) or 0x800 (false), and later only
                // the true branch reads userStats.isMediaEnabled().
                if((dirtyFlags & 0x1c1L) != 0) {
                    if(recommendUserLargeItemFollowUserItemFirstExpanded1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {

                    if (user != null) {
                        // read user.avatarUrl
                        userAvatarUrl = user.getAvatarUrl();
                        // read user.feedBeans
                        recommendUserLargeItemFollowUserItemFeedBeansGet = user.getFeedBeans();
                        // read user.subtitle
                        userSubtitle = user.getSubtitle();
                        // read user.authDescription
                        userAuthDescription = user.getAuthDescription();
                        // read user.name
                        userName = user.getName();
                    }


                    // When the list is non-null it must hold at least two entries, because both
                    // index 0 and index 1 are read.
                    if (recommendUserLargeItemFollowUserItemFeedBeansGet != null) {
                        // read user.feedBeans.get(0)
                        recommendUserLargeItemFollowUserItemFeedBeansGet1 = recommendUserLargeItemFollowUserItemFeedBeansGet.get(0);
                        // read user.feedBeans.get(1)
                        followUserItemFeedBeanGet = recommendUserLargeItemFollowUserItemFeedBeansGet.get(1);
                    }
                    // read user.subtitle.equals("")
                    stringEqualsUserSubtitle = userSubtitle != null ? userSubtitle.equals("") : false;
                    // read !user.subtitle.equals("")
                    stringEqualsUserSubtitle = !stringEqualsUserSubtitle;
            }
            // Runs when following changes (0x2), the user is replaced (0x40) or everything is
            // invalidated, and it recomputes both the checked state and the label.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (user != null) {
                        // read user.following
                        recommendUserLargeItemFollowUserItemIsFollowing1 = user.isFollowing();
                    }
                    updateRegistration(1, recommendUserLargeItemFollowUserItemIsFollowing1);


                    if (recommendUserLargeItemFollowUserItemIsFollowing1 != null) {
                        // read user.following.get()
                        recommendUserLargeItemFollowUserItemIsFollowing = recommendUserLargeItemFollowUserItemIsFollowing1.get();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(recommendUserLargeItemFollowUserItemIsFollowing) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // A followed user shows the subscribe_following string, anyone else
                    // subscribe_follow, both read from the button's resources.
                    if(recommendUserLargeItemFollowUserItemIsFollowing) {
                            followButtonResourcesGetStringRRStringSubscribeFollow = followButton.getResources().getString(R.string.subscribe_following);
                    }
                    else {
                            followButtonResourcesGetStringRRStringSubscribeFollow = followButton.getResources().getString(R.string.subscribe_follow);
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (user != null) {
                        // read user.self
                        recommendUserLargeItemFollowUserItemIsSelf = user.isSelf();
                    }
                    // Slot 3 routes changes of user.self to onSelfChanged, which sets bit 0x8.
                    updateRegistration(3, recommendUserLargeItemFollowUserItemIsSelf);


                    if (recommendUserLargeItemFollowUserItemIsSelf != null) {
                        // read user.self.get()
                        recommendUserLargeItemFollowUserItemIsSelfBoolean = recommendUserLargeItemFollowUserItemIsSelf.get();
                    }

                    // read !user.self.get()
                    recommendUserLargeItemFollowUserItemIsSelfBoolean = !recommendUserLargeItemFollowUserItemIsSelfBoolean;
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (user != null) {
                        // read user.secondExpanded
                        recommendUserLargeItemFollowUserItemSecondExpanded = user.getSecondExpanded();
                    }
                    // Slot 5 routes changes of user.secondExpanded to onButtonStateChanged, which
                    // sets bit 0x20.
                    updateRegistration(5, recommendUserLargeItemFollowUserItemSecondExpanded);


                    if (recommendUserLargeItemFollowUserItemSecondExpanded != null) {
                        // read user.secondExpanded.get()
                        recommendUserLargeItemFollowUserItemSecondExpandedData = recommendUserLargeItemFollowUserItemSecondExpanded.get();
                    }

                    // read !user.secondExpanded.get()
                    recommendUserLargeItemFollowUserItemSecondExpandedData = !recommendUserLargeItemFollowUserItemSecondExpandedData;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null userStats both listener locals stay null, so the click handlers set
                // below are cleared.
                if (userStats != null) {
                    // read userStats::openUserProfile
                    mUserStatsOpenUserProfileAndroidViewViewOnClickListener = (((this.mUserStatsOpenUserProfileAndroidViewViewOnClickListener == null) ? (this.mUserStatsOpenUserProfileAndroidViewViewOnClickListener = new ProfileClickListener()) : this.mUserStatsOpenUserProfileAndroidViewViewOnClickListener).setValue(userStats));
                    // read userStats::onFollowToggled
                    mUserStatsOnFollowToggledAndroidViewViewOnClickListener = (((this.mUserStatsOnFollowToggledAndroidViewViewOnClickListener == null) ? (this.mUserStatsOnFollowToggledAndroidViewViewOnClickListener = new FollowClickListener()) : this.mUserStatsOnFollowToggledAndroidViewViewOnClickListener).setValue(userStats));
                }
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

                    // read user.firstExpanded.get() ? userStats.mediaEnabled : false
                    userStatsFirstExpandedData = (((dirtyFlags & 0x1000L) != 0) && (userStats != null)) ? userStats.isMediaEnabled() : false;
                    // Example: firstExpanded false gives false even when media is enabled; true
                    // with isMediaEnabled() true gives true.
                    if (!recommendUserLargeItemFollowUserItemFirstExpanded1) {
                        userStatsFirstExpandedData = false;
                    }
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Checked state and label come from the same following value, so they always change
            // together.
            this.followButton.setChecked(recommendUserLargeItemFollowUserItemIsFollowing);
            TextViewBindingAdapter.setText(this.followButton, followButtonResourcesGetStringRRStringSubscribeFollow);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.followButton.setOnClickListener(mUserStatsOnFollowToggledAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mUserStatsOpenUserProfileAndroidViewViewOnClickListener);
            this.avatarView.setOnClickListener(mUserStatsOpenUserProfileAndroidViewViewOnClickListener);
            // Both stat bindings receive the same holder; they differ only in the feed bean given
            // to each.
            this.leftStat.setViewState(userStats);
            this.rightStat.setViewState(userStats);
            this.nameText.setOnClickListener(mUserStatsOpenUserProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The follow button's visibility uses the negated self flag from the 0x148 block.
            this.followButton.setVisibility(VisibilityUtils.toVisibility(recommendUserLargeItemFollowUserItemIsSelfBoolean));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView3.setUserAuthType(userAuthDescription);
            TextViewBindingAdapter.setText(this.mboundView5, userSubtitle);
            // Non-empty text makes this true; a null subtitle also gives true, because equals("")
            // is skipped and false is negated.
            this.mboundView5.setVisibility(VisibilityUtils.toVisibility(stringEqualsUserSubtitle));
            this.avatarView.setAvatarUrl(userAvatarUrl);
            // leftStat gets feedBeans[0] and rightStat gets feedBeans[1]; with a null list or
            // user, both get null.
            this.leftStat.setFeedBean(recommendUserLargeItemFollowUserItemFeedBeansGet1);
            this.rightStat.setFeedBean(followUserItemFeedBeanGet);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The value was negated earlier, so avatarImage gets the visibility for
            // "secondExpanded is false".
            this.avatarImage.setVisibility(VisibilityUtils.toVisibility(recommendUserLargeItemFollowUserItemSecondExpandedData));
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // This uses the firstExpanded-and-media result, which also reruns when userStats
            // changes.
            this.descriptionText.setVisibility(VisibilityUtils.toVisibility(userStatsFirstExpandedData));
        }
        // The children bind last, so they see the view state and feed beans set just above in this
        // same pass.
        executeBindingsOn(leftStat);
        executeBindingsOn(rightStat);
    }
    // Listener Stub Implementations
    public static class FollowClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the target that receives the click; the stub is shared across rebinds and only
         * this field changes.
         */
        public RecommendUserLargeItem.UserItemViewHolder value;
        public FollowClickListener setValue(RecommendUserLargeItem.UserItemViewHolder value) {
            this.value = value;
            // Returning null for a null target lets the caller set a null listener instead of a
            // stub with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the follow button are forwarded to the holder's onFollowToggled together
            // with the clicked view.
            this.value.onFollowToggled(arg0);
        }
    }
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        public RecommendUserLargeItem.UserItemViewHolder value;
        public ProfileClickListener setValue(RecommendUserLargeItem.UserItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This one stub serves the subtitle, avatar and name views, so every one of them opens
            // the profile through openUserProfile.
            this.value.openUserProfile(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
