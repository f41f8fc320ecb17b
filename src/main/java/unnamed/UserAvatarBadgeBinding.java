/*
 * Data binding for a row that shows a user's avatar, authentication badge and name, with a click
 * target on the root layout. Each of the two setters stores its value, sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits, reads
 * the user fields and handler, and pushes them onto the views. The dirty bits decide which view
 * groups are rewritten, so user data and the click listener update independently.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.buzzvideo.data.widget.BuzzLiveUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;

public class UserAvatarBadgeBinding extends BaseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Reused across rebinds; it is created lazily in executeBindings the first time a non-null
     * handler is bound.
     */
    public UserAvatarBadgeBinding.ClickHandler clickHandler;
    /**
     * Bit 0x1 marks a userInfo change, 0x2 a handler change and 0x4 a full refresh; the
     * constructor's invalidateAll replaces this initial value with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;


    public UserAvatarBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array indexed 0 to 3, which the
        // three-argument constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setUserInfo(@Nullable LiveRoomModel.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        // Locked because executeBindings reads and clears the flags under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoAvatarUrl = null;
        boolean userInfoIsLiving = false;
        boolean userInfoIsNotLiving = false;
        String userInfoName = null;
        Drawable userInfoAvatarDrawable = null;
        String userInfoAuthType = null;
        UserAvatarBadgeBinding.ClickHandler clickHandlerSetItemLiveActionHandler = null;
        LiveRoomModel.UserInfo userInfo = this.userInfo;
        LiveRoomModel.LiveActionHandler liveActionHandler = this.liveActionHandler;

        // Mask 5 matches a userInfo change (0x1) or a full refresh (0x4); a null userInfo leaves
        // every value at its default, so text and images are cleared and the not-living flag is
        // true.
        if ((dirtyFlags & 5) != 0) {
            if (userInfo != null) {
                // read userInfo.authType
                userInfoAuthType = userInfo.getAuthType();
                // read userInfo.isLiving
                userInfoIsLiving = userInfo.isLiving();
                // read userInfo.avatarDrawable
                userInfoAvatarDrawable = userInfo.getAvatarDrawable();
                // read userInfo.avatarUrl
                userInfoAvatarUrl = userInfo.getAvatarUrl();
                // read userInfo.name
                userInfoName = userInfo.getName();
            }
            // read !userInfo.isLiving
            userInfoIsNotLiving = !userInfoIsLiving;
        }
        // Mask 6 matches a handler change (0x2) or a full refresh; a null handler leaves the
        // listener null, which removes the click.
        if ((dirtyFlags & 6) != 0) {

            if (liveActionHandler != null) {
                // the click handler is created once and reused
                if (this.clickHandler == null) {
                    this.clickHandler = new UserAvatarBadgeBinding.ClickHandler();
                }
                // setItem returns the handler itself only for a non-null item, so the listener is
                // null exactly when no action handler is set.
                clickHandlerSetItemLiveActionHandler = this.clickHandler.setItem(liveActionHandler);
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // The badge follows the inverted living flag, while the avatar receives the living
            // flag for both its breathing effect and its living state.
            this.vipBadgeView.setVisibility(VisibilityUtils.toVisibility(userInfoIsNotLiving));
            this.vipBadgeView.setUserAuthType(userInfoAuthType);
            this.avatarView.setAvatarUrl(userInfoAvatarUrl);
            this.avatarView.setEnableBreath(userInfoIsLiving);
            this.avatarView.setIsLiving(userInfoIsLiving);
            this.avatarView.setSrcDrawable(userInfoAvatarDrawable);
            TextViewBindingAdapter.setText(this.nameView, userInfoName);
        }
        if ((dirtyFlags & 6) != 0) {
            this.rootLayout.setOnClickListener(clickHandlerSetItemLiveActionHandler);
        }
    }

    @Override
    public void setLiveAction(@Nullable LiveRoomModel.LiveActionHandler LiveAction) {
        this.liveActionHandler = LiveAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveActionHandler);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone satisfies both masks 5 and 6, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this binding does not own, telling the caller the variable was
        // ignored.
        if (BR.userInfo == variableId) {
            setUserInfo((LiveRoomModel.UserInfo) variable);
        }
        else if (BR.liveActionHandler == variableId) {
            setLiveAction((LiveRoomModel.LiveActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Array positions follow the mapBindings order: 0 root layout, 1 avatar, 2 badge, 3 name.
     */
    public UserAvatarBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerVipBadgeView) bindings[2]
            , (BuzzLiveUserAvatarView) bindings[1]
            , (TextView) bindings[3]
            );
        // Tags are cleared once the views are captured; setRootTag then attaches this binding to
        // the root view.
        this.vipBadgeView.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * onClick relies on item being non-null, which holds because setItem returns no listener for a
     * null item.
     */
    public static class ClickHandler implements View.OnClickListener {

        public LiveRoomModel.LiveActionHandler item;

        public ClickHandler setItem(LiveRoomModel.LiveActionHandler item) {
            this.item = item;
            return ((item) == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.item.onLiveActionClick(view);
        }
    }

}
