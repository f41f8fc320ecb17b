package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.widget.ProfileTabHeaderLayout;

/**
 * Binding of profile_tab_fragment: the title bar (its click opens one's own profile), the header
 * (its binding gets the handler as header layout, the view model and the lifecycle owner), the row
 * of common functions (favorites, history, likes, notifications with their unread count) whose
 * clicks go to the handler, and the included other-functions grid.
 */
public class ProfileTabFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View titleBar;
    @NonNull
    public final ProfileTabHeaderLayout profileTabHeader;
    @NonNull
    public final View profileTabFavorite;
    @NonNull
    public final View profileTabHistory;
    @NonNull
    public final View profileTabLikes;
    @NonNull
    public final View profileTabNotification;
    @NonNull
    public final TextView profileTabNotificationCount;
    @NonNull
    public final ProfileTabBinding3 profileTab;

    @Nullable
    public ProfileTabFragment mHandler;
    @Nullable
    public ProfileViewModel mViewModel;

    /**
     * Bit 1 a new handler, bit 2 a new view model, bit 4 a full rebind.
     */
    private long dirtyFlags = -1L;

    public ProfileTabFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        profileTabHeader = root.findViewById(R.id.profileTabHeader);
        profileTabFavorite = root.findViewById(R.id.profileTabFavorite);
        profileTabHistory = root.findViewById(R.id.profileTabHistory);
        profileTabLikes = root.findViewById(R.id.profileTabLikes);
        profileTabNotification = root.findViewById(R.id.profileTabNotification);
        profileTabNotificationCount = root.findViewById(R.id.profileTabNotificationCount);
        profileTab = ProfileTabBinding3.bind(root.findViewById(R.id.profileTab));
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProfileTabFragmentBinding bind(@NonNull View view) {
        return new ProfileTabFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public ProfileTabFragment getHandler() {
        return mHandler;
    }

    public void setHandler(@Nullable ProfileTabFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        profileTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return profileTab.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((ProfileTabFragment) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 5) != 0) {
            ProfileTabFragment handler = mHandler;
            titleBar.setOnClickListener(handler == null ? null : handler::onClickTitleBar);
            profileTabFavorite.setOnClickListener(handler == null ? null : handler::onClickFavorite);
            profileTabHistory.setOnClickListener(handler == null ? null : handler::onClickHistory);
            profileTabLikes.setOnClickListener(handler == null ? null : handler::onClickLikes);
            profileTabNotification.setOnClickListener(handler == null ? null : handler::onClickNotification);
            profileTabHeader.binding.setHeaderLayout(handler);
        }
        if ((flags & 6) != 0) {
            profileTabHeader.binding.setViewModel(mViewModel);
        }
        executeBindingsOn(profileTab);
        executeBindingsOn(profileTabHeader.binding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileTabHeader.binding.setLifecycleOwner(lifecycleOwner);
    }
}
