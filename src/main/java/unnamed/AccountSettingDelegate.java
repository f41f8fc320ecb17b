/*
 * Opens account-related screens from the settings page and ties the setup of the account section
 * to the fragment's view lifecycle. registerAccountDelegate must run first. It stores the fragment
 * that both click handlers read, and it subscribes an AccountViewObserver to the fragment's
 * view-lifecycle-owner LiveData. Each click handler takes a context from that fragment and asks a
 * companion launcher to start its activity. If no fragment is stored, the handler throws instead
 * of launching.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.buzzvideo.setting.impl.ui.block.BlockUserListActivity;
import com.bytedance.buzzvideo.setting.impl.ui.manage.SettingManageActivity;
import com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract;

public final class AccountSettingDelegate implements SettingContract.IAccount {
    /**
     * Null until registerAccountDelegate assigns it, and both click handlers depend on it.
     */
    public SettingFragment fragment;

    @Override // com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IAccount
    public void onClickBlock() {
        Fragment settingFragment = this.fragment;
        if (settingFragment != null) {
            BlockUserListActivity.Companion blockUserListLauncher = BlockUserListActivity.Companion;
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // click after detach fails here and nothing is launched.
            Context requireContext = settingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            blockUserListLauncher.start(requireContext);
            return;
        }
        // If fragment is still null, throwUninitializedPropertyAccessException runs first. If that
        // call returns, throw null raises a NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        throw null;
    }

    @Override // com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IAccount
    public void onClickManage() {
        Fragment settingFragment = this.fragment;
        if (settingFragment != null) {
            SettingManageActivity.Companion settingManageLauncher = SettingManageActivity.Companion;
            Context requireContext = settingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            settingManageLauncher.start(requireContext);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        throw null;
    }

    @Override // com.bytedance.buzzvideo.setting.impl.ui.setting.contract.SettingContract.IAccount
    public void registerAccountDelegate(SettingFragment settingFragment) {
        Intrinsics.checkNotNullParameter(settingFragment, "$this$registerAccountDelegate");
        this.fragment = settingFragment;
        // Because the fragment is the lifecycle owner, the observer is removed once the fragment
        // is destroyed. Calling this method a second time adds another observer alongside the
        // first.
        settingFragment.getViewLifecycleOwnerLiveData().observe(settingFragment, new AccountViewObserver<>(settingFragment, settingFragment));
    }
}
