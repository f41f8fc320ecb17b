/*
 * Binds one user card in a follow list to its row views: avatar, badge, name, follow button, and
 * click callbacks. Setting the user card or action handler, or a change in the item's self or
 * following observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * updates only the views whose bits are set. Bits: 1 self, 2 following, 4 user card, 8 handler, 16
 * full refresh. Both click listeners route through _internalCallbackOnClick to the current action
 * handler.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;

public class UserCardBinding extends BaseDataBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public final LinearLayout root_layout;
    @NonNull
    public final BuzzNormalUserAvatarView avatarView;
    @NonNull
    public final ShimmerVipBadgeView vipBadgeView;
    @NonNull
    public final EmojiAppCompatTextView titleText;
    @NonNull
    public final BuzzFollowButton followButton;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 16.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five views, which the other constructor reads in order as root, avatar, badge,
        // title and follow button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, UserCardBinding.sIncludes, UserCardBinding.sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                NotificationFollowAdapter.FollowListViewHolder handler = this.mActionHandler;
                if(handler != null) {
                    handler.openNotificationUri();
                }

                return;
            }
            case 2: {
                NotificationFollowAdapter.FollowListViewHolder handler = this.mActionHandler;
                if(handler != null) {
                    handler.showFollowAction();
                }

                return;
            }
        }
    }

    @Override
    public void setUserCardData(@Nullable NotificationFollowAdapter.FollowUserItem userCard) {
        this.mUserCard = userCard;
        synchronized(this) {
            // Bit 4 is in every mask executeBindings tests, so a new user card refreshes all
            // item-driven views.
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.userCard);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationFollowAdapter.FollowUserItem item = this.mUserCard;
        boolean following = false;
        String authType;
        boolean showFollowButton;
        Spanned displayName;
        String avatarUrl;
        String followText;
        // Mask 23 is bits 1, 2, 4 and 16; mask 20 covers the avatar, badge and name, mask 21 the
        // visibility, mask 22 the follow state.
        if((dirtyFlags & 23) != 0L) {
            if((dirtyFlags & 20) != 0L && item != null) {
                authType = item.getAuthType();
                avatarUrl = item.getAvatarUrl();
                displayName = item.getScreenName();
            }
            else {
                authType = null;
                avatarUrl = null;
                displayName = null;
            }

            if((dirtyFlags & 21) != 0L) {
                ObservableBoolean self;
                if(item != null) {
                    self = item.isSelf();
                }
                else {
                    self = null;
                }

                // Registering slot 0 makes later changes to this observable arrive at
                // onFieldChange case 0 and set bit 1.
                this.updateRegistration(0, self);
                // A null item or null observable counts as not self, so the button is shown; a
                // true self value hides it.
                showFollowButton = !(self != null ? self.get() : false);
            }
            else {
                showFollowButton = false;
            }

            long followingFlags = dirtyFlags & 22;
            if(followingFlags != 0L) {
                ObservableBoolean followingState;
                if(item != null) {
                    followingState = item.isFollowing();
                }
                else {
                    followingState = null;
                }

                this.updateRegistration(1, followingState);
                if(followingState != null) {
                    following = followingState.get();
                }

                if(followingFlags != 0L) {
                    dirtyFlags |= following ? 0x40L : 0x20L;
                }

                // The label follows the same boolean as the checked state: following picks the
                // following string, otherwise the follow string.
                followText = this.followButton.getResources().getString(following ? R.string.subscribe_following : R.string.subscribe_follow);
            }
            else {
                followText = null;
            }
        }
        else {
            displayName = null;
            authType = null;
            followText = null;
            showFollowButton = false;
            avatarUrl = null;
        }

        // Bit 16 is set only by invalidateAll, so listeners are attached once per full refresh,
        // not on every data change.
        if((dirtyFlags & 16) != 0) {
            this.root_layout.setOnClickListener(this.mCallback1);
            this.followButton.setOnClickListener(this.mCallback2);
        }

        if((20 & dirtyFlags) != 0) {
            this.avatarView.setAvatarUrl(avatarUrl);
            this.vipBadgeView.setUserAuthType(authType);
            TextViewBindingAdapter.setText(this.titleText, displayName);
        }

        if((22 & dirtyFlags) != 0) {
            this.followButton.setChecked(following);
            TextViewBindingAdapter.setText(this.followButton, followText);
        }

        if((21 & dirtyFlags) != 0) {
            this.followButton.setVisibility(VisibilityUtils.toVisibility(showFollowButton));
        }
    }

    @Override
    public void setActionHandler(@Nullable NotificationFollowAdapter.FollowListViewHolder actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            // Bit 8 is in none of the masks executeBindings tests, because the click callbacks
            // read mActionHandler when clicked rather than when bound.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }

    public final boolean onFollowingChanged(ObservableBoolean following, int fieldId) {
        // Only the whole-object change id marks the following bit; any other field id returns
        // false.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 8 for the handler alone, counts as pending.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    public final boolean onSelfChanged(ObservableBoolean self, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onSelfChanged(((ObservableBoolean)object), fieldId);
            }
            case 1: {
                return this.onFollowingChanged(((ObservableBoolean)object), fieldId);
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(BR.userCard == variableId) {
            this.setUserCardData(((NotificationFollowAdapter.FollowUserItem)variable));
        }
        else if(BR.actionHandler == variableId) {
            this.setActionHandler(((NotificationFollowAdapter.FollowListViewHolder)variable));
        }
        else {
            return false;
        }

        return true;
    }

    public UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for self and 1 for following.
        super(bindingComponent, root, 2);
        this.root_layout = (LinearLayout) bindings[0];
        this.root_layout.setTag(null);
        this.avatarView = (BuzzNormalUserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.vipBadgeView = (ShimmerVipBadgeView) bindings[2];
        this.vipBadgeView.setTag(null);
        this.titleText = (EmojiAppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.followButton = (BuzzFollowButton) bindings[4];
        this.followButton.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Sets bit 16 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }
}
