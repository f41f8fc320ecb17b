package com.bytedance.android.live.wallet;

import android.app.Activity;
import android.app.Dialog;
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

    /**
     * A dialog that buys the product (a package item) with the user's diamonds; the listener hears
     * whether the purchase went through, with the step that bought it.
     */
    Dialog getConsumeDialog(Activity activity, Bundle args, long productId, OnPurchaseResultListener listener, String source);

    interface OnPurchaseResultListener {
        void onPurchaseSuccess(Dialog dialog, PostRechargeUserCase userCase);

        void onPurchaseFailed(Dialog dialog, PostRechargeUserCase userCase);
    }
}
