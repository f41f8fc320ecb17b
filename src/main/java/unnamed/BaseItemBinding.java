package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.data.widget.BuzzLiveUserAvatarView;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;

/**
 * Binding of a user avatar cell (UserAvatarBadgeBinding binds it): the avatar with its live ring,
 * the vip badge and the name, with the user shown and the handler of avatar clicks.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerVipBadgeView vipBadgeView;
    @NonNull
    public final BuzzLiveUserAvatarView avatarView;
    @NonNull
    public final TextView nameView;

    @Bindable
    protected LiveRoomModel.UserInfo userInfo;
    @Bindable
    protected LiveRoomModel.LiveActionHandler liveActionHandler;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
            ShimmerVipBadgeView vipBadgeView, BuzzLiveUserAvatarView avatarView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.vipBadgeView = vipBadgeView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setUserInfo(@Nullable LiveRoomModel.UserInfo userInfo);

    public abstract void setLiveAction(@Nullable LiveRoomModel.LiveActionHandler liveAction);
}
