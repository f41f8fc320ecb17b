/*
 * Callbacks a recharge flow reports through: failure with an exception, message and code, success
 * with a count, a pay panel's size and skin, and cancellation.
 */
package com.bytedance.android.livesdkapi.depend.live.recharge;

public interface IRechargeListener {

    void onFail(Exception e, String errorMsg, int errorCode);

    void onSuccess(long yourHsCount);

    void onPayPanelShow(int panelWidth, int panelHeight, String skinUrl);

    void onCancel();

    interface ErrorCode {
    }
}
