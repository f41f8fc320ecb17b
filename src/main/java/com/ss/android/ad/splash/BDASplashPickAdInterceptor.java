/*
 * Single-method callback that receives an ISplashAdModel and returns a boolean verdict on it.
 */
package com.ss.android.ad.splash;

import com.ss.android.ad.splash.origin.ISplashAdModel;

public interface BDASplashPickAdInterceptor {
    /**
     * @return 决定是否拦截广告，请谨慎返回true
     */
    boolean interceptPickAd(ISplashAdModel iSplashAdModel);
}
