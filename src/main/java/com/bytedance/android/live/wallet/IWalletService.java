package com.bytedance.android.live.wallet;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.android.live.base.IService;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * The live part's wallet service, registered in ServiceLocator2.
 */
public interface IWalletService extends IService {
    IWalletCenter walletCenter();

    /**
     * Shows where the user buys diamonds; args tell why (KEY_CHARGE_REASON) and for whom
     * (key_bundle_is_anchor). The listener hears when it closes.
     */
    void showRechargeDialog(Activity activity, Bundle args, DataCenter dataCenter, OnDismissListener listener);
}
