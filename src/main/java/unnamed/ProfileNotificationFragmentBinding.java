/*
 * Finds the notification list by id and stores a fragment reference without binding anything to
 * views. setFragment only notifies property observers. invalidateAll, executeBindings and the
 * pending check do nothing, so no rebind ever changes the list.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.profile.impl.R;

/**
 * Binding of profile_notification_fragment: the notification list. The fragment variable is the
 * page that shows it; nothing in the layout reads it.
 */
public class ProfileNotificationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public NotificationFragment mFragment;

    /**
     * No first pass is scheduled, because executeBindings has nothing to do.
     */
    public ProfileNotificationFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    @NonNull
    public static ProfileNotificationFragmentBinding bind(@NonNull View view) {
        return new ProfileNotificationFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * Returns null until setFragment, or setVariable with the fragment id, stores a value.
     */
    @Nullable
    public NotificationFragment getFragment() {
        return mFragment;
    }

    public void setFragment(@Nullable NotificationFragment fragment) {
        this.mFragment = fragment;
        notifyPropertyChanged(BR.fragment);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since this binding keeps no dirty state.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a non-fragment value for this id fails the cast.
        if (BR.fragment == variableId) {
            setFragment((NotificationFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
