// Stand-in for the account SDK's TTAccountConfig: what the app gives the SDK at init (its context,
// login options, captcha hook, security hooks, network and host).
package com.ss.android;

import android.content.Context;

import com.bytedance.sdk.account.INetWork;
import com.ss.android.account.dbtring.IBdTruing;
import com.ss.android.account.sec.IAccountSec;

public interface TTAccountConfig {
    boolean isSaveLoginInfo();

    boolean isSupportMultiLogin();

    boolean isSecureCaptchaEnabled();

    IBdTruing getIBdTruing();

    Context getApplicationContext();

    IMonitor getMonitor();

    IAccountSec getISec();

    INetWork getNetwork();

    String host();

    /** Receives the SDK's monitor events. */
    interface IMonitor {
    }
}
