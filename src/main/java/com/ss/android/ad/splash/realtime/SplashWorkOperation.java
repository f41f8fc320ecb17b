/*
 * Requests a real-time ad message for a session and returns the result through the given callback.
 * It also supplies the related device parameters.
 */
package com.ss.android.ad.splash.realtime;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.ad.splash.core.SplashAdCallBack;

import unnamed.RealTimeDeviceParams;

public interface SplashWorkOperation {

    void loadAdRealTimeMessage(
        @NonNull String sessionId,
        @Nullable String logExtra,
        @NonNull SplashAdCallBack callBack
    );

    RealTimeDeviceParams getRealTimeNecessaryDeviceParams();
}
