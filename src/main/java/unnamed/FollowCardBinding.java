/*
 * Binds one follow-list card: the avatar, VIP badge, name, follow button, and the TextView from
 * bindings[4] handed to the base class. The userInfo and followHandler setters, and change
 * callbacks from the two ObservableBooleans, OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits, reads only the values the set
 * bits need, and updates only the matching views. A follow-button click reaches
 * followHandler.onFollowClick through _internalCallbackOnClick. A click on the root layout reaches
 * onUserClick through FollowClickHandler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;

public class FollowCardBinding extends ViewDataBindingBase implements OnClickListener.Listener{

    /**
     * Both are null, so mapBindings receives no included layouts and no extra id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final ImageView mAvatarView;
    @NonNull
    public final ShimmerVipBadgeView mVipBadgeView;
    @NonNull
    public final TextView mNameView;
    @NonNull
    public final BuzzFollowButton mFollowButton;
    /**
     * Created once with source id 1; its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mFollowClickListener;

    /**
     * Created lazily in executeBindings and reused, then pointed at the current handler on each
     * pass where bit 0x8 or 0x10 is set.
     */
    public FollowClickHandler mClickHandler;

    /**
     * Bit meanings are listed in the flag mapping below; every read and write of this field is
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    public FollowCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views collected, bindings[0] through bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    public FollowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local field ids, 0 for isSelf and 1 for isFollowing, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2,  (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (ImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mVipBadgeView = (ShimmerVipBadgeView) bindings[2];
        this.mVipBadgeView.setTag(null);
        this.mNameView = (TextView) bindings[3];
        this.mNameView.setTag(null);
        this.mFollowButton =  (BuzzFollowButton) bindings[5];
        this.mFollowButton.setTag(null);
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        this.mFollowClickListener = new OnClickListener(this, 1);
        // Replaces the -1 set above with 0x10 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void setUserInfo(@Nullable NotificationFollowListArgs.NotificationFollowListState userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            // Bit 0x4 is part of the 0x14, 0x15 and 0x16 masks, so a new userInfo refreshes every
            // view derived from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change during binding sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userInfoIsFollowingGet = false;
        String userInfoUserAuthType = null;
        String userInfoAuthLabel = null;
        boolean userInfoShowAuthLabel = false;
        ObservableBoolean userInfoIsSelf = null;
        boolean userInfoIsSelfGet = false;
        boolean notUserInfoIsSelfGet = false;
        NotificationFollowListArgs.NotificationFollowListState userInfo = mUserInfo;
        String userInfoUserAvatarUrl = null;
        NotificationFollowListArgs.FollowHandler FollowHandler = mFollowHandler;
        String buzzFollowButtonAndroidStringSubscriptionFollowingBuzzFollowButtonAndroidStringSubscriptionFollowFollowedString = null;
        ObservableBoolean userInfoIsFollowing = null;
        View.OnClickListener FollowHandlerFollowViewAndroidViewViewCallback30 = null;
        String userInfoUserName = null;

        // 0x17 covers bits 0, 1, 2 and 4, meaning any userInfo-related change or a full
        // invalidate.
        if ((dirtyFlags & 0x17L) != 0) {

                // Only a new userInfo or a full invalidate rereads name, avatar and label. With a
                // null userInfo the label stays null, so userInfoShowAuthLabel is true; only an
                // exact "" makes it false.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (userInfo != null) {
                        // read userInfo.userAuthType
                        userInfoUserAuthType = userInfo.getUserAuthType();
                        // read userInfo.userAvatarUrl
                        userInfoUserAvatarUrl = userInfo.getAvatarUrl();
                        // read userInfo.userName
                        userInfoUserName = userInfo.getName();
                        // read userInfo.authLabel
                        userInfoAuthLabel = userInfo.getAuthLabel();
                    }

                    // the label is shown unless it is an empty string
                    userInfoShowAuthLabel = !(userInfoAuthLabel != null && userInfoAuthLabel.equals(""));
                }
                // Also runs when only isSelf changed (bit 0), without rereading the other fields.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (userInfo != null) {
                        // read userInfo.isSelf
                        userInfoIsSelf = userInfo.isSelf();
                    }
                    // Registers the observable as local field 0, or clears it when null, so its
                    // later changes reach onSelfChanged.
                    updateRegistration(0, userInfoIsSelf);

                    // A null isSelf reads as false, so the follow button ends up visible.
                    if (userInfoIsSelf != null) {
                        // read userInfo.isSelf.get()
                        userInfoIsSelfGet = userInfoIsSelf.get();
                    }
                    // read !userInfo.isSelf.get()
                    notUserInfoIsSelfGet = !userInfoIsSelfGet;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (userInfo != null) {
                        // read userInfo.isFollowing
                        userInfoIsFollowing = userInfo.isFollowing();
                    }
                    // Registers isFollowing as local field 1, so its changes reach
                    // onFollowingChanged.
                    updateRegistration(1, userInfoIsFollowing);

                    if (userInfoIsFollowing != null) {
                        // read userInfo.isFollowing.get()
                        userInfoIsFollowingGet = userInfoIsFollowing.get();
                    }
                    dirtyFlags |= userInfoIsFollowingGet ? 0x40L : 0x20L;

                    // read (userInfo.isFollowing.get()) ? (subscribe_following) : (subscribe_follow)
                    buzzFollowButtonAndroidStringSubscriptionFollowingBuzzFollowButtonAndroidStringSubscriptionFollowFollowedString = ((userInfoIsFollowingGet) ? (mFollowButton.getResources().getString(R.string.subscribe_following)) : (mFollowButton.getResources().getString(R.string.subscribe_follow)));
                }
        }
        // With a null handler no listener is built, and null is then passed to setOnClickListener
        // below. setListener also returns null for a null value.
        if ((dirtyFlags & 0x18L) != 0 && FollowHandler != null) {

                // read followHandler::onUserClick
                FollowHandlerFollowViewAndroidViewViewCallback30 = (((mClickHandler == null) ? (mClickHandler = new FollowClickHandler()) : mClickHandler).setListener(FollowHandler));
        }

        // The base-class view's visibility follows userInfoShowAuthLabel, so an empty auth label
        // hides it.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageView imageView = mAvatarView;
            ViewUtilsKt.loadImage(imageView, userInfoUserAvatarUrl, null, null, true,
                    false, true, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.buzz_avatar_placeholder_ic),
                    0, 0.0f, false, false, null, 0, 0, null, null);
            this.mVipBadgeView.setUserAuthType(userInfoUserAuthType);
            TextViewBindingAdapter.setText(this.mNameView, userInfoUserName);
            this.mRoot.setVisibility(VisibilityUtils.toVisibility(userInfoShowAuthLabel));
        }
        if ((dirtyFlags & 0x16L) != 0) {
                mFollowButton.setChecked(userInfoIsFollowingGet);
                TextViewBindingAdapter.setText(this.mFollowButton, buzzFollowButtonAndroidStringSubscriptionFollowingBuzzFollowButtonAndroidStringSubscriptionFollowFollowedString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.mRootLayout.setOnClickListener(FollowHandlerFollowViewAndroidViewViewCallback30);
        }
        // Only invalidateAll sets bit 0x10, so the follow-button listener is attached once per
        // full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mFollowButton.setOnClickListener(this.mFollowClickListener);
        }
        // A true isSelf hides the follow button.
        if ((dirtyFlags & 0x15L) != 0) {
            mFollowButton.setVisibility(VisibilityUtils.toVisibility(notUserInfoIsSelfGet));
        }
    }

    @Override
    public void setFollowHandler(@Nullable NotificationFollowListArgs.FollowHandler followHandler) {

        this.mFollowHandler = followHandler;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x18 mask, so only the root-layout listener is rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.followHandler);
        super.requestRebind();
    }
    /**
     * sourceId is not checked; the only listener created here uses 1. With a null handler the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // followHandler
        NotificationFollowListArgs.FollowHandler followHandler = mFollowHandler;
        // followHandler != null
        boolean followHandlerJavaLangObjectNull = false;

        followHandlerJavaLangObjectNull = (followHandler) != (null);
        if (followHandlerJavaLangObjectNull) {
            followHandler.onFollowClick();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true right after construction, because the flags start non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onSelfChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onFollowingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelfChanged(ObservableBoolean Self, int fieldId) {
        // Only whole-object change notifications (BR._all) mark the binding dirty. Any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onSelfChanged, but marks bit 0x2 for isFollowing.
     */
    public final boolean onFollowingChanged(ObservableBoolean Following, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((NotificationFollowListArgs.NotificationFollowListState) variable);
        }
        else if (BR.followHandler == variableId) {
            setFollowHandler((NotificationFollowListArgs.FollowHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): userInfo.isSelf
        flag 1 (0x2L): userInfo.isFollowing
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): followHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): userInfo.isFollowing.get() ? subscribe_following : subscribe_follow
        flag 6 (0x40L): userInfo.isFollowing.get() ? subscribe_following : subscribe_follow
    flag mapping end*/

    public static class FollowClickHandler implements View.OnClickListener{
        /**
         * Set by setListener on each rebind that has a non-null handler.
         */
        public NotificationFollowListArgs.FollowHandler mListener;

        public FollowCardBinding.FollowClickHandler setListener(NotificationFollowListArgs.FollowHandler value){
            this.mListener = value;
            // Returning null for a null handler leaves the root layout with no click listener at
            // all.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Runs only while attached, which setListener allows only for a non-null handler.
            this.mListener.onUserClick(arg0);
        }
    }

}
