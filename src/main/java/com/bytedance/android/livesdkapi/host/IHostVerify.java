/*
 * Host hook for verification: it supplies an Intent for the verification screen, starts
 * verification from an Activity with a request code and window mode (optionally with an extra
 * Bundle), and reports a result code and return URL.
 */
package com.bytedance.android.livesdkapi.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostVerify;

public interface IHostVerify extends IService, IBaseHostVerify {

    Intent getVerifyActivityIntent(Context context);

    void verifyForStartLive(Activity from, int requestCode, String windowMode);

    void verifyForStartLive(Activity from, int requestCode, String windowMode, Bundle bundle);

    int getResultCode();

    String getReturnUrl();
}
