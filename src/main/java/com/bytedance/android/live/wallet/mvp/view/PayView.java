/*
 * Callbacks for one purchase flow: the order creation result, a progress indicator given by a
 * resource id, then payment success, cancellation or an error with a code.
 */
package com.bytedance.android.live.wallet.mvp.view;

import androidx.annotation.Nullable;

import com.bytedance.android.live.wallet.model.CheckOrderOriginalResult;

import unnamed.OrderFormData;

public interface PayView {
    void onCreateOrderOK(OrderFormData data);

    void onCreateOrderError(Exception e);

    void showProgress(int resId);

    void hideProgress();

    void onPayOK(int source, @Nullable CheckOrderOriginalResult checkOrderOriginalResult);

    void onPayCancel();

    void onPayError(Exception e, int errorCode);
}
