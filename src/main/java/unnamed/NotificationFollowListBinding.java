/*
 * Data binding for the follow notification list screen. The RecyclerView is fixed when the binding
 * is built, and the view model is a bindable field that implementations set through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of profile_notification_follow_list_fragment (ProfileFragmentBinding binds it): the back
 * button and the list of the users of a follow notification.
 */
public abstract class NotificationFollowListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected NotificationFollowListFragment viewModel;

    protected NotificationFollowListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // Final and assigned once, so the list view stays the same for the life of the binding.
        this.recyclerView = recyclerView;
    }

    /**
     * Binds a view inflated from profile_notification_follow_list_fragment.
     */
    @NonNull
    public static NotificationFollowListBinding bind(@NonNull View view) {
        // Always builds a ProfileFragmentBinding with the default binding component, whichever
        // layout the view came from.
        return new ProfileFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * getViewModel returns only what is in the protected viewModel field, and that is null until
     * something assigns it.
     */
    public abstract void setViewModel(@Nullable NotificationFollowListFragment viewModel);

    @Nullable
    public NotificationFollowListFragment getViewModel() {
        return viewModel;
    }
}
