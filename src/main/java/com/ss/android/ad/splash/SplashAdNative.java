/*
 * Isolates the splash ad's view and interaction side. Callers get a possibly null ad view from
 * getSplashAdView, forward background and shake-to-skip events, and attach an action listener.
 */
package com.ss.android.ad.splash;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ss.android.ad.splash.origin.ISplashAdOriginViewInteraction;

/**
 * 闪屏广告的原始数据抽象层，该抽象将所有和广告有关的交互都隔离开了
 */

public interface SplashAdNative {

    /**
     * 获取开屏广告视图，可能返回空
     */
    @Nullable
    ViewGroup getSplashAdView(Context context);

    void onAppBackground();

    /**
     * Returns a SplashAdNative, so setting the listener can be chained.
     */
    SplashAdNative setActionListener(SplashAdActionListener splashAdActionListener);

    void shakeToSkipAd();

    ISplashAdOriginViewInteraction getOriginViewInteraction();
}
