/*
 * Contract for running a verification from an Activity, passing a parameter string and reporting
 * through the host's result callback.
 */
package com.bytedance.android.livesdk.wallet;

import android.app.Activity;

import com.bytedance.android.livesdkapi.host.IHostWallet;

public interface IPayVerify {
    void verifyWithAli(Activity activity, String params, IHostWallet.IVerifyResult result);
}
