/*
 * Declares the network work the splash ad code hands to an implementing class: downloading files,
 * blocking with a boolean result or asynchronously with a callback, loading the ad description,
 * sending track, show-ack and stock reports, preloading a micro app and downloading ad extras.
 * Every method except downloadFileAsync and preloadMicroApp is marked @WorkerThread and must stay
 * off the main thread.
 */
package com.ss.android.ad.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.PlaybackSettings;
import unnamed.PreloadResult;
import unnamed.TrackResult;

public interface SplashNetWork {

    /**
     * Non-blocking counterpart of downloadFile: the outcome comes through the callback instead of
     * a return value.
     */
    void downloadFileAsync(@NonNull String url, @NonNull String fileTempPath, @NonNull PlaybackSettings downloadExtras, SplashAdDownloadAysncCallback splashAdDownloadAysncCallback);


    /**
     * Neither method carries an error or a path, so the caller must keep fileTempPath itself.
     */
    interface SplashAdDownloadAysncCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * donwload 方法会被异步线程调用
     *
     * @param url
     * @param fileTempPath
     */
    @WorkerThread
    boolean downloadFile(@NonNull String url, @NonNull String fileTempPath, @NonNull PlaybackSettings downloadExtras);

    /**
     * 请求当前开屏广告
     * 注意，该方法异步线程调用！
     *
     * @param url          广告描述文件url
     */
    @WorkerThread
    PreloadResult loadAdMessage(@NonNull String url, @Nullable String ua);


    /**
     * 预加载小程序
     */
    boolean preloadMicroApp(@NonNull String url, boolean enablePreload);

    /**
     * 发送track
     * 注意，该方法异步线程调用！
     *
     * @param url 上报链接
     */
    @WorkerThread
    TrackResult sendTrackUrl(@NonNull String url);

    /**
     * 发送show
     * 注意，该方法异步线程调用！
     *
     * @param url 上报链接
     */
    @WorkerThread PreloadResult sendSplashAckUrl(@NonNull String url, int httpMethod, HashMap<String, String> params, JSONObject jsonBody);

    /**
     * 发送库存接口
     * 注意，该方法异步线程调用！
     *
     * @param url 上报链接
     */
    @WorkerThread
    PreloadResult sendStockUrl(@NonNull String url);

    /**
     * 下载adExtra临时文件
     */
    @WorkerThread
    boolean downloadAdExtra(@NonNull PlaybackSettings downloadExtras);
}
