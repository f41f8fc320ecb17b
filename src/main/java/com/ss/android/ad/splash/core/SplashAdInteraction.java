/*
 * Callbacks a splash view sends back to its controller: video or image clicks with a ViewConfig
 * describing the touch, skips by button or shake, pre-draw, timeout, errors and recording of show
 * time. Only onVideoAdClick returns a value, a boolean.
 */
package com.ss.android.ad.splash.core;

import androidx.annotation.NonNull;

import unnamed.CachedItem;
import unnamed.ViewConfig;

/**
 * @desc 开屏视图的交互回调接口
 */
public interface SplashAdInteraction {

    /**
     * 闪屏结束广告展示，并且进入落地页面
     */
    void onSplashEndAndGoLanding(@NonNull CachedItem splashAd, @NonNull ViewConfig viewConfig);

    /**
     * 点击视频区域
     */
    boolean onVideoAdClick(@NonNull CachedItem splashAd, @NonNull ViewConfig viewConfig);

    /**
     * 点击图片区域
     */
    void onImageAdClick(@NonNull CachedItem splashAdModel, @NonNull ViewConfig viewConfig);

    /**
     * 用户点击跳过
     */
    void onSkip(@NonNull CachedItem splashAd, int from);

    /**
     * Shake skips have their own callback, separate from onSkip and its from code.
     */
    void onShakeSkip(@NonNull CachedItem splashAd);

    void onSplashViewPreDraw(@NonNull CachedItem splashAd);

    /**
     * 开屏出错
     */
    void onError();

    /**
     * 设置广告展示时间
     */
    void setAdShowTime();

    /**
     * Timeout is tied to a specific ad, while onError takes no ad at all.
     */
    void onTimeOut(@NonNull CachedItem splashAd);
}
