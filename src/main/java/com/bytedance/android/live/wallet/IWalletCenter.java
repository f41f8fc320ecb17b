package com.bytedance.android.live.wallet;

import android.app.Activity;

import com.bytedance.android.livesdkapi.depend.live.recharge.ISyncWalletCallback;
import com.bytedance.android.livesdkapi.wallet.PayCallback;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's diamond wallet: its balance as last synced, and the payment calls (store init, product
 * query, charge) whose outcomes go to the PayCallback given to initPay.
 */
public interface IWalletCenter {
    void sync();

    void sync(ISyncWalletCallback callback);

    long getAvailableDiamonds();

    boolean isDiamondAvailable(long diamonds);

    void setAvailableDiamonds(long availableDiamonds);

    void reset();

    Observable<Long> observeWallet();

    void initPay(String productId, String extra, Activity context, PayCallback callback);

    void releasePay();

    void queryWallet(List<String> productIds);

    void charge(int chargeType, String productId, long diamond);
}
