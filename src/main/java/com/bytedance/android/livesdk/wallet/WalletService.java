package com.bytedance.android.livesdk.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.bytedance.android.live.wallet.IWalletCenter;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.live.wallet.OnDismissListener;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.ies.sdk.widgets.DataCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.BuyPackageUseCase;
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

    /**
     * Asks whether to buy the product with diamonds; on yes it buys it (BuyPackageUseCase, as an
     * item of no activity) and tells the listener how it went.
     */
    @Override
    public Dialog getConsumeDialog(Activity activity, Bundle args, long productId, OnPurchaseResultListener listener, String source) {
        BuyPackageUseCase useCase = new BuyPackageUseCase(0, productId);
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(activity)
                .setMessage(R.string.ttlive_consume_dialog_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> useCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> listener.onPurchaseSuccess(dialog[0], useCase),
                                error -> listener.onPurchaseFailed(dialog[0], useCase)))
                .create();
        return dialog[0];
    }
}
