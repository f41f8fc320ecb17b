/*
 * Host-supplied image loader that fills an ImageView from a URL on the main thread, limited by a
 * short-side size, and reports the result through a required callback.
 */
package com.ss.android.ad.splash;

import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * @desc 闪屏的图片加载器
 */
public interface SplashAdResourceLoader {

    @MainThread
    void setSplashAdImageDrawable(@NonNull ImageView imageView, String url, int shortSideLimit, @NonNull SplashAdImageLoadedCallBack callback);

    /**
     * Encrypted-image variant that also takes a non-null miniWebUrl.
     */
    @MainThread
    void setEncryptSplashAdImageDrawable(@NonNull ImageView imageView, String url, int shortSideLimit, @NonNull String miniWebUrl, @NonNull SplashAdImageLoadedCallBack callback);

}
