package com.bytedance.flutter.vessel_extra.pay;

/**
 * Told the end of a payment run: its state and the pay channel's result text.
 */
public interface SSPayCallback {
    void onPayResult(int paystate, String result);
}
