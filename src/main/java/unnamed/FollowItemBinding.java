/*
 * Data-binding base of a follow notification row, with two bindable variables: the row's data and
 * the view holder that handles its clicks. The getters read the protected fields; the setters are
 * abstract and are implemented by NotificationItemBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of profile_notification_follow_item (NotificationItemBinding binds it): a follow
 * notification row, its data and the holder that handles its clicks.
 */
public abstract class FollowItemBinding extends ViewDataBinding {
    @Bindable
    protected FollowNotificationDelegate.FollowItemData viewData;
    @Bindable
    protected FollowNotificationDelegate.FollowItemViewHolder handler;

    protected FollowItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds a row view inflated from profile_notification_follow_item.
     */
    @NonNull
    public static FollowItemBinding bind(@NonNull View view) {
        // Builds NotificationItemBinding on the view directly with the default component, without
        // looking the binding up by its layout id.
        return new NotificationItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public abstract void setViewData(@Nullable FollowNotificationDelegate.FollowItemData viewData);

    @Nullable
    public FollowNotificationDelegate.FollowItemData getViewData() {
        return viewData;
    }

    public abstract void setHandler(@Nullable FollowNotificationDelegate.FollowItemViewHolder handler);

    @Nullable
    public FollowNotificationDelegate.FollowItemViewHolder getHandler() {
        return handler;
    }
}
