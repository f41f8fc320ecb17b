package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a user row offered to follow: the user it shows and the actions its taps call.
 */
public abstract class FollowUserItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected UserItemContract.UserItemData mUser;
    @Bindable
    protected UserItemContract.UserItemActions mViewModel;

    protected FollowUserItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
    }

    public abstract void setUser(@Nullable UserItemContract.UserItemData user);

    public abstract void setViewModel(@Nullable UserItemContract.UserItemActions viewModel);
}
