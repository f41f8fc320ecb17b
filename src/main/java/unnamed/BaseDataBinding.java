/*
 * Wraps one row of the follow-notification list. The user item and the view holder that handles
 * clicks are kept in bindable fields, and bind builds the concrete binding for a row that is
 * already inflated.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of profile_notification_follow_list_item (UserCardBinding binds it): one user of a
 * follow notification and the holder that handles its clicks.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @Bindable
    protected NotificationFollowAdapter.FollowUserItem mUserCard;
    @Bindable
    protected NotificationFollowAdapter.FollowListViewHolder mActionHandler;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds a row view inflated from profile_notification_follow_list_item.
     */
    @NonNull
    public static BaseDataBinding bind(@NonNull View view) {
        // There is no layout check here: any view is handed to UserCardBinding along with the
        // default component.
        return new UserCardBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public abstract void setUserCardData(@Nullable NotificationFollowAdapter.FollowUserItem userCard);

    /**
     * Returns the stored item, which is null until the concrete setter assigns it; the handler
     * getter below works the same way.
     */
    @Nullable
    public NotificationFollowAdapter.FollowUserItem getUserCardData() {
        return mUserCard;
    }

    public abstract void setActionHandler(@Nullable NotificationFollowAdapter.FollowListViewHolder actionHandler);

    @Nullable
    public NotificationFollowAdapter.FollowListViewHolder getActionHandler() {
        return mActionHandler;
    }
}
