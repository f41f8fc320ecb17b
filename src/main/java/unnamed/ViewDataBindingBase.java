/*
 * Abstract base for the binding of a layout with one text view and two bindable variables, the
 * follow list state and its follow handler; subclasses supply the setters that take them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of profile_follow_item: mRoot is the auth label under the user's name.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView mRoot;

    /**
     * Protected and marked bindable so the subclass setters can store the value and the bound
     * expressions can read it; the setters accept null for either variable.
     */
    @Bindable
    protected NotificationFollowListArgs.NotificationFollowListState mUserInfo;
    @Bindable
    protected NotificationFollowListArgs.FollowHandler mFollowHandler;

    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView mRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }

    public abstract void setUserInfo(@Nullable NotificationFollowListArgs.NotificationFollowListState userInfo);

    public abstract void setFollowHandler(@Nullable NotificationFollowListArgs.FollowHandler followHandler);
}
