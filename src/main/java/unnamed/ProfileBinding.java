package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.widget.ProfileTitleBar;
import com.bytedance.common.bean.ProfileBean;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of profile_fragment: the title bar, the header (its included binding, with the recommended
 * users' list), the tip of a blocked profile with its unblock button, and the tabs with their feed
 * pager. The block tip shows while the loaded profile is blocked.
 */
public class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ProfileTitleBar titleBar;
    @NonNull
    public final ProfileHeaderBinding profileHeadView;
    @NonNull
    public final RecyclerView profileRecommendUserList;
    @NonNull
    public final View profileBlockTip;
    @NonNull
    public final View profileUnblockButton;
    @NonNull
    public final TabLayout profileTabLyt;
    @NonNull
    public final ViewPager profileFeedVp;

    @Nullable
    public ProfileFragment mFragment;
    @Nullable
    public ProfileViewModel mViewModel;

    /**
     * Bit 1 the profile changed, bit 2 a new fragment, bit 4 a new view model, bit 8 a full
     * rebind.
     */
    private long dirtyFlags = -1L;

    public ProfileBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        titleBar = root.findViewById(R.id.titleBar);
        profileHeadView = DataBindingUtil.bind(root.findViewById(R.id.profileHeadView));
        setContainedBinding(profileHeadView);
        profileRecommendUserList = root.findViewById(R.id.profileRecommendUserList);
        profileBlockTip = root.findViewById(R.id.profileBlockTip);
        profileUnblockButton = root.findViewById(R.id.profileUnblockButton);
        profileTabLyt = root.findViewById(R.id.profileTabLyt);
        profileFeedVp = root.findViewById(R.id.profileFeedVp);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View view) {
        return new ProfileBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public ProfileFragment getFragment() {
        return mFragment;
    }

    public void setFragment(@Nullable ProfileFragment fragment) {
        this.mFragment = fragment;
        profileHeadView.setHeaderView(fragment);
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        profileHeadView.setViewModel(viewModel);
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0 || profileHeadView.hasPendingBindings();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((ProfileFragment) variable);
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
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 13) != 0) {
            ProfileViewModel viewModel = mViewModel;
            LiveData<ProfileBean> profile = viewModel != null ? viewModel.getProfile() : null;
            updateLiveDataRegistration(0, profile);
            ProfileBean bean = profile != null ? profile.getValue() : null;
            profileBlockTip.setVisibility(bean != null && bean.isBlocked() ? View.VISIBLE : View.GONE);
        }
        if ((flags & 10) != 0) {
            ProfileFragment fragment = mFragment;
            profileUnblockButton.setOnClickListener(fragment == null ? null : fragment::onClickUnBlock);
        }
        executeBindingsOn(profileHeadView);
    }
}
