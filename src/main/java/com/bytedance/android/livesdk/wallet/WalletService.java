package com.bytedance.android.livesdk.wallet;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.android.live.wallet.IWalletCenter;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.live.wallet.OnDismissListener;
import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.ServiceLocator2;
import unnamed.WalletCenterImpl;

/**
 * The live part's wallet service: hands out the one wallet center of the process; diamonds are
 * bought on the host's wallet page.
 */
public class WalletService implements IWalletService {
    @Override
    public IWalletCenter walletCenter() {
        return WalletCenterImpl.getInstance();
    }

    /**
     * Opens the host's wallet page, where diamonds are bought; a page tells no dismissal, so the
     * listener is not called.
     */
    @Override
    public void showRechargeDialog(Activity activity, Bundle args, DataCenter dataCenter, OnDismissListener listener) {
        ServiceLocator2.getService(IHostApp.class).openWallet(activity);
    }
}
