package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.widget.PiGridLayout;

/**
 * Binding of profile_tab_other_functions: the grid of wallet, live data center, settings, feedback
 * and debug entries. Clicks go to the fragment; the live data center shows only while the view
 * model's live permission is on, and the feedback entry's count of unseen answers while above 0.
 */
public class ProfileTabBinding3 extends ViewDataBinding {
    @NonNull
    public final PiGridLayout gridLayout;
    @NonNull
    public final View walletLayout;
    @NonNull
    public final View liveDataLayout;
    @NonNull
    public final View settingLayout;
    @NonNull
    public final View feedbackLayout;
    @NonNull
    public final TextView profileTabFeedbackCountTv;
    @NonNull
    public final View debugLayout;

    @Nullable
    public ProfileTabFragment mFragment;
    @Nullable
    public ProfileViewModel mViewModel;

    /**
     * Bit 1 the live permission changed, bit 2 a new fragment, bit 4 a new view model, bit 8 a
     * full rebind, bit 16 the feedback count changed.
     */
    private long dirtyFlags = -1L;

    public ProfileTabBinding3(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        gridLayout = root.findViewById(R.id.gridLayout);
        walletLayout = root.findViewById(R.id.walletLayout);
        liveDataLayout = root.findViewById(R.id.liveDataLayout);
        settingLayout = root.findViewById(R.id.settingLayout);
        feedbackLayout = root.findViewById(R.id.feedbackLayout);
        profileTabFeedbackCountTv = root.findViewById(R.id.profileTabFeedbackCountTv);
        debugLayout = root.findViewById(R.id.debugLayout);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ProfileTabBinding3 bind(@NonNull View view) {
        return new ProfileTabBinding3(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public ProfileTabFragment getFragment() {
        return mFragment;
    }

    public void setFragment(@Nullable ProfileTabFragment fragment) {
        this.mFragment = fragment;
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((ProfileTabFragment) variable);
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
        if (localFieldId > 1 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1 : 16;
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
            LiveData<Boolean> permission = viewModel != null ? viewModel.getSettingPermission() : null;
            updateLiveDataRegistration(0, permission);
            Boolean enabled = permission != null ? permission.getValue() : null;
            liveDataLayout.setVisibility(enabled != null && enabled ? View.VISIBLE : View.GONE);
        }
        if ((flags & 28) != 0) {
            LiveData<Integer> count = mViewModel != null ? mViewModel.getMutableFollowCount() : null;
            updateLiveDataRegistration(1, count);
            int unseen = count != null && count.getValue() != null ? count.getValue() : 0;
            profileTabFeedbackCountTv.setVisibility(unseen > 0 ? View.VISIBLE : View.GONE);
            profileTabFeedbackCountTv.setText(NumberFormatter.format(unseen));
        }
        if ((flags & 10) != 0) {
            ProfileTabFragment fragment = mFragment;
            walletLayout.setOnClickListener(fragment == null ? null : fragment::onClickWallet);
            liveDataLayout.setOnClickListener(fragment == null ? null : fragment::onClickLiveDataCenter);
            settingLayout.setOnClickListener(fragment == null ? null : fragment::onClickSetting);
            feedbackLayout.setOnClickListener(fragment == null ? null : fragment::onClickFeedBack);
            debugLayout.setOnClickListener(fragment == null ? null : fragment::onClickDebug);
        }
    }
}
